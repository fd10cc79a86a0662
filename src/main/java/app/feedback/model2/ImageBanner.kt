/*
 * Maps a banner to a required image URL, a background colour string and an integer notification
 * count.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ImageBanner(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("backgroundColor") val backgroundColor: String,
    @SerializedName("notificationCount") val notificationCount: Int
) {
    /**
     * Prints under the generic name Data.
     */
    override fun toString(): String =
        "Data(imageUrl=$imageUrl, backgroundColor=$backgroundColor, notificationCount=$notificationCount)"
}
