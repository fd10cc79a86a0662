/*
 * Share control read from JSON by Gson: icon URL, tooltip text and the Action it runs.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class ShareIcon(
    @SerializedName("iconUrl") val iconUrl: String,
    @SerializedName("toolTipText") val toolTipText: String,
    @SerializedName("action") val action: Action
)
