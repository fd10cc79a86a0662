/*
 * Card with title, description, background colour and up to two CardButton entries, read from JSON
 * by Gson.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

/**
 * Keys colour, buttonPrimary and buttonSecondary fill renamed properties; either button may be
 * null.
 */
data class DualButtonCard(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("colour") val cardBackgroundColor: String,
    @SerializedName("buttonPrimary") val primaryButton: CardButton?,
    @SerializedName("buttonSecondary") val secondaryButton: CardButton?
) {
    override fun toString(): String =
        "Data(title=$title, description=$description, cardBackgroundColor=$cardBackgroundColor, primaryButton=$primaryButton, secondaryButton=$secondaryButton)"
}
