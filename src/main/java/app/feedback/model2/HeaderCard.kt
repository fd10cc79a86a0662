/*
 * Holds header text, optional titles and an edit button; every property defaults to null.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

/**
 * description is read from the JSON key subtitle, not from description.
 */
data class HeaderCard(
    @SerializedName("title")  val title: String?=null,
    @SerializedName("subtitle")  val description: String?=null,
    @SerializedName("headerTitle")  val headerTitle: String?=null,
    @SerializedName("button")  val button: EditIconButton?=null,
) {
    override fun toString(): String =
        "Data(title=$title, description=$description, headerTitle=$headerTitle, button=$button)"
}
