/*
 * Holds required title, desc and label texts plus an icon URL, which is read from the JSON key
 * icon.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitledIconData(
    @SerializedName("title")
    val title: String,
    @SerializedName("desc")
    val desc: String,
    @SerializedName("label")
    val label: String,
    @SerializedName("icon")
    val iconUrl: String) {
    override fun toString(): String = "Data(title=$title, desc=$desc, label=$label, iconUrl=$iconUrl)"
}
