/*
 * Link with a required title and action, shaped the same as TitleActionButton.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class TitleActionLink(
    @SerializedName("title") val title: String,
    @SerializedName("action") val action: Action,
) {
    /**
     * Prints under the label Button(...), the same as TitleActionButton.
     */
    override fun toString(): String = "Button(title=$title, action=$action)"
}
