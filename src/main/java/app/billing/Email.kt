/*
 * Holds header and title strings plus an optional Action, and only action has a default.
 */
package app.billing

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class Email(
    @SerializedName("header")
    val header: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("action")
    val action: Action? = null
)
