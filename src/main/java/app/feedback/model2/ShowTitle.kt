/*
 * Gson-mapped wrapper around one title string; toString prints it as Show.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ShowTitle(
    @SerializedName("title") val title: String
) {
    override fun toString(): String = "Show(title=$title)"
}
