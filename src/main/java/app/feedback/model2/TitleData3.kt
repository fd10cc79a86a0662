/*
 * Wrapper for one required title, read from JSON by Gson.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitleData3(
    @SerializedName("title") val title: String
) {
    override fun toString(): String = "Data(title=$title)"
}
