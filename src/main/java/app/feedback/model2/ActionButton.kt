/*
 * Pairs a button title with an Action for JSON binding through Gson, and compares, hashes and
 * prints by both fields, so equality also rests on how Action defines equals and hashCode.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

class ActionButton(
    @SerializedName("title")
    val title: String,
    @SerializedName("action")
    val action: Action
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionButton) return false
        if (title != other.title) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + action.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints with the prefix Button, not ActionButton.
        return "Button(title=$title, action=$action)"
    }
}
