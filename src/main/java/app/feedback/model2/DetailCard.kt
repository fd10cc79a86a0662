/*
 * Holds a title and detail pair, with an optional label title and color read from JSON.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class DetailCard(
    @SerializedName("title") val title:String,
    @SerializedName("detail")val detail:String,
    @SerializedName("labelTitle")val labelTitle:String?,
    @SerializedName("color")private val color:String?
) {
    /**
     * Prints under the label Data(...), and includes the private color.
     */
    override fun toString(): String =
        "Data(title=$title, detail=$detail, labelTitle=$labelTitle, color=$color)"
}
