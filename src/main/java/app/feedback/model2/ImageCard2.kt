/*
 * Gson-mapped card with a required title and description and an image that defaults to null;
 * toString prints it as Data.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ImageCard2(
    @SerializedName("image") val image: String? = null,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
) {
    override fun toString(): String = "Data(image=$image, title=$title, description=$description)"
}
