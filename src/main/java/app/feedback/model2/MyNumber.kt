/*
 * Title, description and an optional Action, with the icon key mapped to navArrow rather than a
 * property named icon.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class MyNumber(
    @SerializedName("title") val title: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("icon") val navArrow: String,
    @SerializedName("action") val action: Action?,
)
