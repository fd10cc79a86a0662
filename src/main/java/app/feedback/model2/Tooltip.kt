/*
 * Holds a tooltip's Action and its image, which is read from the JSON key image.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class Tooltip(

    @SerializedName("image")
    val tooltipImage: String,

    @SerializedName("action")
    val action: Action
)
