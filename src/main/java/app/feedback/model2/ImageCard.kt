/*
 * Image card with a title, a description, an imageUrl and a details button, all of non-null type.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ImageCard(
    @SerializedName("title")val title:String,
    @SerializedName("detailsButton")val detailsButton:DetailsButton,
    @SerializedName("imageUrl")val imageUrl:String,
    @SerializedName("description")val description:String) {
    /**
     * Prints every property under the label Data(...).
     */
    override fun toString(): String =
        "Data(title=$title, detailsButton=$detailsButton, imageUrl=$imageUrl, description=$description)"
}
