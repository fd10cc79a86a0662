/*
 * Gson wrapper holding the optional action read from the "action" key.
 */
package app.billing

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class HelpButton(
        @SerializedName("action") val action: Action? = null
)
