/*
 * Describes an info card with title, description, label, icon and padding flag bound to JSON;
 * equals and hashCode both cover all five fields in one order.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

/**
 * The JSON key icon fills iconUrl, so renaming the property leaves the wire name unchanged.
 */
class InfoCard(
    @SerializedName("title")
    val title: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("icon")
    val iconUrl: String,
    @SerializedName("padding")
    val padding: Boolean? = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoCard) return false
        if (title != other.title) return false
        if (desc != other.desc) return false
        if (label != other.label) return false
        if (iconUrl != other.iconUrl) return false
        if (padding != other.padding) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + desc.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + iconUrl.hashCode()
        // A null padding adds 0, while true adds 1231 and false 1237, the JVM Boolean hash values.
        result = 31 * result + (padding?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Data(title=$title, desc=$desc, label=$label, iconUrl=$iconUrl, padding=$padding)"
    }
}
