/*
 * Pairs a gauge with a details button and an optional background image.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class GaugeCard(
    @SerializedName("gauge") val gauge: Gauge,
    @SerializedName("detailsButton")val detailsButton:DetailsButton,
    @SerializedName("backgroundImage")private val backgroundImage: String?=null) {
    /**
     * Prints under the label Data(...), and also shows the private backgroundImage.
     */
    override fun toString(): String =
        "Data(gauge=$gauge, detailsButton=$detailsButton, backgroundImage=$backgroundImage)"
}
