/*
 * Groups four required card strings, text and two icons, each read from the JSON key of the same
 * name.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class CardInfo(
    @SerializedName("description") val description: String,
    @SerializedName("navIcon") val navIcon: String,
    @SerializedName("cardIcon") val cardIcon: String,
    @SerializedName("title") val title: String,
) {
    /**
     * Prints as Data(...) with all four fields.
     */
    override fun toString(): String =
        "Data(description=$description, navIcon=$navIcon, cardIcon=$cardIcon, title=$title)"
}
