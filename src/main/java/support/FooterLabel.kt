/*
 * Gson-mapped footer entry pairing an optional title with an optional Action.
 */
package support

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class FooterLabel(@SerializedName("action") val action:Action? = null,
                       @SerializedName("title") val title:String? = null)
