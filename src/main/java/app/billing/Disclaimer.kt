/*
 * Gson model of a disclaimer: a title text with an optional linked Action.
 */
package app.billing

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class Disclaimer(
    @SerializedName("action") val action: Action?,
    @SerializedName("title") val title: String?
)
