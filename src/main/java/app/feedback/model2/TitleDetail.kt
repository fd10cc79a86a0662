/*
 * Holds a required title and detail text from same-named JSON keys.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitleDetail(
    @SerializedName("title")
    val title: String,

    @SerializedName("detail")
    val detail: String
) {
    override fun toString(): String = "Data(title=$title, detail=$detail)"
}
