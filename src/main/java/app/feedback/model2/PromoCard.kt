/*
 * Models a promotional card read from JSON: texts, image, badge, an optional hyperlink and an
 * optional ActionButton. All ten fields take part in equals and hashCode in the same order, so the
 * nested Hyperlink and ActionButton comparisons decide whether two cards match.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

/**
 * Only button has a default and badge follows it without one, so omitting button requires naming
 * badge; the JSON key badge_url fills badgeUrl.
 */
class PromoCard(
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("highlightedDescription")
    val highlightedDescription: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("badge_url")
    val badgeUrl: String,
    @SerializedName("hyperlink")
    val hyperlink: Hyperlink?,
    @SerializedName("button")
    val button: ActionButton? = null,
    @SerializedName("badge")
    val badge: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoCard) return false

        // The enabled field is nullable, so null, true and false are three distinct states for
        // equality.
        if (enabled != other.enabled) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (description != other.description) return false
        if (highlightedDescription != other.highlightedDescription) return false
        if (image != other.image) return false
        if (badgeUrl != other.badgeUrl) return false
        if (hyperlink != other.hyperlink) return false
        if (button != other.button) return false
        if (badge != other.badge) return false

        return true
    }

    override fun hashCode(): Int {
        // Calling hashCode on a null enabled yields 0, the same result as the explicit null checks
        // used for hyperlink and button.
        var result = enabled.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + highlightedDescription.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + badgeUrl.hashCode()
        result = 31 * result + (hyperlink?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + badge.hashCode()
        return result
    }

    /**
     * Prints with the prefix Data rather than PromoCard.
     */
    override fun toString(): String {
        return "Data(enabled=$enabled, title=$title, subtitle=$subtitle, description=$description, " +
                "highlightedDescription=$highlightedDescription, image=$image, badgeUrl=$badgeUrl, " +
                "hyperlink=$hyperlink, button=$button, badge=$badge)"
    }


}
