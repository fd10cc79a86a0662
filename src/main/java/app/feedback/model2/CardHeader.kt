/*
 * Holds a card's title and subtitle, both required, plus an optional image that defaults to null.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class CardHeader (
    @SerializedName("image") val image: String? = null,
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String
) {
    override fun toString(): String = "Data(image=$image, title=$title, subtitle=$subtitle)"
}
