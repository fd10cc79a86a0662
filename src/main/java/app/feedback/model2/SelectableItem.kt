/*
 * Describes one choice with a title, an optional description and a selected flag. Because it is a
 * data class, two items with equal fields compare equal.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class SelectableItem(
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String?,
    @SerializedName("selected")
    val selected: Boolean
) {
    override fun toString(): String = "Data(title=$title, description=$description, selected=$selected)"
}
