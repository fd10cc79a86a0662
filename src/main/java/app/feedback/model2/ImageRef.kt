/*
 * Optional image string and id, both null when the JSON omits them.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ImageRef(
    @SerializedName("image") val image: String? = null,
    @SerializedName("id") val id: String? = null
)
