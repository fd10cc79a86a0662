/*
 * Holds a title and description, with an optional incentive that defaults to null.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class IncentiveCard (
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("incentive") val incentive: Incentive? = null
) {
    /**
     * Prints under the label Data(...), and lists incentive even when it is null.
     */
    override fun toString(): String =
        "Data(title=$title, description=$description, incentive=$incentive)"
}
