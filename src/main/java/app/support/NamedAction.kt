/*
 * Pairs a display name with an optional Action, read from JSON by Gson.
 */
package app.support

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

class NamedAction(
    @SerializedName("name") val name: String,
    @SerializedName("action") val action: Action?
)
