/*
 * Button read from JSON through Gson, pairing a label with the Action it triggers.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

/**
 * JSON key icon fills iconUrl.
 */
data class CardButton(
    @SerializedName("title") val title: String,
    @SerializedName("action") val action: Action,
    @SerializedName("icon") val iconUrl: String? = null // Optional icon URL
) {
    override fun toString(): String = "Button(title=$title, action=$action, iconUrl=$iconUrl)"
}
