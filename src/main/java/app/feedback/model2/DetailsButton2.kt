/*
 * Maps a JSON button to its title and the Action it triggers.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class DetailsButton2(
    @SerializedName("action") val action: Action,
    @SerializedName("title") val title: String
) {
    /**
     * Prints under the name DetailsButton, without the 2.
     */
    override fun toString(): String = "DetailsButton(action=$action, title=$title)"
}
