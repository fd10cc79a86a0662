/*
 * Binds a title and an icon string to an optional Action parsed from JSON.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class IconAction(
    @SerializedName("title") val title: String,
    @SerializedName("icon") val icon: String,
    @SerializedName("action") val action: Action?,
)
