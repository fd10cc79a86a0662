/*
 * Gson model of a card with a title, image, phone number and a list of progress entries, all
 * optional.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ProgressCard(
    @SerializedName("title") val title: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("phone_number") val phoneNumber: String? = null,
    @SerializedName("progress_bar") val progressBar: List<DisplayData>? = null
 )
