/*
 * Wraps a single required title from JSON; equality and hashing delegate to the string, so
 * TitleHolder("a") hashes to 97.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

class TitleHolder(@SerializedName("title") val title: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleHolder) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

    override fun toString(): String {
        // Prints with the prefix Data.
        return "Data(title=$title)"
    }
}
