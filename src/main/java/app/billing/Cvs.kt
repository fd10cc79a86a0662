/*
 * Holds a title and an optional Action, and both default to null when their keys are absent.
 */
package app.billing

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class Cvs(
    @SerializedName("action")
    val action: Action? = null,
    @SerializedName("title")
    val title: String? = null
)
