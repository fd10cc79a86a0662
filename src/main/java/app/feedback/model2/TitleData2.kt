/*
 * Holds one optional title from JSON behind a private setter, compared and hashed by that title
 * alone.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

class TitleData2(
    title: String? = null,
) {

    @SerializedName("title")
    var title: String? = title
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleData2) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        // A null title hashes to 0; the title "a" hashes to 97.
        return title.hashCode()
    }

    override fun toString(): String {
        return "Data(title=$title)"
    }
}
