/*
 * Navigation card text and two icon strings, navIcon and cardIcon, read from JSON by Gson.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class NavCardInfo(
    @SerializedName("description") val description: String,
    @SerializedName("navIcon") val navIcon: String,
    @SerializedName("cardIcon") val cardIcon: String,
    @SerializedName("title") val title: String
) {
    /**
     * Printed form begins with Data(.
     */
    override fun toString(): String =
        "Data(description=$description, navIcon=$navIcon, cardIcon=$cardIcon, title=$title)"
}
