/*
 * Banner whose fields are all nullable: title, subtitle, description, background image, a
 * DetailsButton, an Action.Button and a Gauge, read from JSON by Gson.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

/**
 * Only backgroundImage and button have Kotlin defaults of null.
 */
data class PromoBanner(
    @SerializedName("title") val title: String?,
    @SerializedName("detailsButton") val detailsButton: DetailsButton?,
    @SerializedName("backgroundImage") val backgroundImage: String? = null,
    @SerializedName("subtitle") val subtitle: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("button") val button: Action.Button? = null,
    @SerializedName("gauge") val gauge: Gauge?
) {
    override fun toString(): String =
        "Data(title=$title, detailsButton=$detailsButton, backgroundImage=$backgroundImage, subtitle=$subtitle, description=$description, button=$button, gauge=$gauge)"
}
