/*
 * Holds one image URL read from the image_url JSON key.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ImageData(
    @SerializedName("image_url") val imageUrl: String
)
