/*
 * Maps one usage row to a required icon URL and title and an optional subtitle.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class Usage(
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String?
)
