/*
 * Icon with a tooltip text and an action, parsed from JSON.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

/**
 * The private toolTipText still takes part in equals, hashCode and toString.
 */
data class CopyIcon(
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("toolTipText") private val toolTipText: String,
    @SerializedName("action") val action: Action,
)
