/*
 * Holds one optional, mutable title string that is null by default.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class Title(
    @SerializedName("title") var title: String? = null
) {
    override fun toString(): String = "Data(title=$title)"
}
