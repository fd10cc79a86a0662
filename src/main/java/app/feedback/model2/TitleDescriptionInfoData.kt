/*
 * Holds a title, an optional description and an info string mapped from JSON by Gson, and only the
 * description may be null.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitleDescriptionInfoData(
    @SerializedName(value = "title")       val title : String,
    @SerializedName(value = "description") val description : String?,
    @SerializedName(value = "info")        val info : String,
) {
    override fun toString(): String = "Data(title=$title, description=$description, info=$info)"
}
