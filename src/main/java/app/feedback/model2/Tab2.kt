/*
 * Gson-mapped tab entry with a required icon URL and title; toString prints it as Tab.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class Tab2(
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("title") val title: String
) {
    override fun toString(): String = "Tab(iconUrl=$iconUrl, title=$title)"
}
