/*
 * Holds an optional title and subtitle from JSON, compared and hashed by both fields.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

class TitleDescription(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleDescription) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed label for subtitle is description, so log output names it differently from
        // the property and its JSON key.
        return "Data(title=$title, description=$subtitle)"
    }
}
