/*
 * Wrapper for one optional title, null by default, read via Gson.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitleHolder2(
    @SerializedName("title") val title: String? = null // Optional
) {
    override fun toString(): String = "Data(title=$title)"
}
