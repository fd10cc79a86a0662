/*
 * Holds an optional title and subtitle, both defaulting to null.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitleSubtitleData(
    @SerializedName(value = "title") val title : String? = null,
    @SerializedName(value = "subtitle") val description: String? = null,
) {
    override fun toString(): String = "Data(title=$title, description=$description)"
}
