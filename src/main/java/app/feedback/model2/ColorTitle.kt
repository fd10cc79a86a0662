/*
 * Gson-mapped pair of a color string and a title; toString labels it Data.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class ColorTitle(
    @SerializedName("color")
    val color: String,
    @SerializedName("title")
    val title: String
) {
    override fun toString(): String = "Data(color=$color, title=$title)"
}
