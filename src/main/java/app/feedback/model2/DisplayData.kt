/*
 * Optional display hints (icon name, image URL, progress bar percentage and description text),
 * each null unless the JSON supplies it.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class DisplayData(
    @SerializedName("icon_name") val iconName: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("progress_bar_percentage") val progressBarPercentage: Int? = null,
    @SerializedName("description_text") val descriptionText: String? = null
)
