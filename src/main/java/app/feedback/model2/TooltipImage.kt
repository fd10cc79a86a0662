/*
 * Tooltip image string paired with an action, parsed from JSON.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

/**
 * tooltipImage is read from the JSON key image.
 */
data class TooltipImage(
    @SerializedName("image") val tooltipImage:String,
    @SerializedName("action") val action:Action) {
    /**
     * Prints under the label Tooltip(...).
     */
    override fun toString(): String = "Tooltip(tooltipImage=$tooltipImage, action=$action)"
}
