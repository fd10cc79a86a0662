/*
 * Carries a single image address that Gson reads from the image_url key.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ImageData3(
    @SerializedName("image_url")
    val imageUrl: String
) {
    override fun toString(): String = "Data(imageUrl=$imageUrl)"
}
