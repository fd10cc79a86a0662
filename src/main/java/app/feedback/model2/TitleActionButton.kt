/*
 * Button with a required title and action, parsed from JSON.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class TitleActionButton(
    @SerializedName("title") val title: String,
    @SerializedName("action") val action: Action,
) {
    /**
     * Prints both properties under the label Button(...).
     */
    override fun toString(): String = "Button(title=$title, action=$action)"
}
