/*
 * Holds an optional title and icon bound to JSON through Gson; equality, hashing and printing use
 * both.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

class DetailData(
    title: String? = null,
    icon: String? = null
) {

    /**
     * The private setter has no caller in this class, so the value stays as constructed apart from
     * reflective field writes such as Gson's.
     */
    @SerializedName("title")
    var title: String? = title
        private set

    @SerializedName("icon")
    var icon: String? = icon
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailData) return false

        if (title != other.title) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    override fun toString(): String {
        return "DetailData(title=$title, icon=$icon)"
    }


}
