/*
 * Holds an enabled flag, an interactable flag read from the isInteractable key, and an optional
 * Action.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class Toggle3(
    @SerializedName("isEnabled") val enabled: Boolean,
    @SerializedName("isInteractable") val interactable: Boolean,
    @SerializedName("action") val action: Action?
) {
    /**
     * Prints under the name Toggle.
     */
    override fun toString(): String =
        "Toggle(enabled=$enabled, isInteractable=$interactable, action=$action)"
}
