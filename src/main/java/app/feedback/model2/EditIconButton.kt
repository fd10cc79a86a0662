/*
 * Holds an edit icon and its action; both properties default to null.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

/**
 * action is a var, so reassigning it changes equals and hashCode.
 */
data class EditIconButton(
    @SerializedName("editIcon") val editIcon: String? = null,
    @SerializedName("action") var action: Action? = null,
) {
    override fun toString(): String = "Button(editIcon=$editIcon, action=$action)"
}
