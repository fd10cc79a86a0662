/*
 * Titled, subtitled section grouping InfoCard2 entries, filled from JSON through Gson.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class CardSection(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("cards") val cards: List<InfoCard2>? = null // Optional

) {
    /**
     * Printed form starts with Data( rather than CardSection.
     */
    override fun toString(): String = "Data(title=$title, subtitle=$subtitle, cards=$cards)"
}
