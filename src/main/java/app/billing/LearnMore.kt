/*
 * Gson model of a learn-more link: a title plus an Action that defaults to null.
 */
package app.billing

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class LearnMore(
    @SerializedName("title") val title: String?,
    @SerializedName("action") val action: Action? = null
)
