/*
 * Titled button whose action is optional and can be changed after parsing.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

/**
 * Both equals and hashCode include action, so reassigning it changes them.
 */
data class OptionalActionButton(
    @SerializedName("title") val title: String,
    @SerializedName("action") var action: Action? = null,
) {
    override fun toString(): String = "Data(title=$title, action=$action)"
}
