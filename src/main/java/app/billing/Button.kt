/*
 * Couples a button's title with an optional Action, and both fields are nullable.
 */
package app.billing

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class Button(
    @SerializedName("action")
    val action: Action?,
    @SerializedName("title")
    val title: String?
)
