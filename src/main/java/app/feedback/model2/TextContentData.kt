/*
 * Holds a required title with an optional subtitle and description, read from JSON by Gson.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TextContentData(
    @SerializedName(value = "title") val title : String,
    @SerializedName(value = "subtitle") val subtitle : String?,
    @SerializedName(value = "description") val description : String?,
) {
    /**
     * The text starts with Data( rather than the class name.
     */
    override fun toString(): String =
        "Data(title=$title, subtitle=$subtitle, description=$description)"
}
