/*
 * Gson-mapped title and subtitle, both nullable and defaulting to null.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class TitleDescription2(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null
) {
    /**
     * The subtitle field is printed under the label description.
     */
    override fun toString(): String = "Data(title=$title, description=$subtitle)"
}
