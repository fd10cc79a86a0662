/*
 * Holds a link's title, icon and Action, mapped from same-named JSON keys; none has a default.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class Hyperlink(

    @SerializedName("title")
    val title: String,

    @SerializedName("icon")
    val icon: String,

    @SerializedName("action")
    val action: Action
)
