/*
 * Gson-mapped title with an optional color; toString prints it as Hide.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class HideItem(
    @SerializedName("title") val title: String,
    @SerializedName("color") val color: String?
) {
    override fun toString(): String = "Hide(title=$title, color=$color)"
}
