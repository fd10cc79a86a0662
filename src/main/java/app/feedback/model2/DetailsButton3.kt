/*
 * Gson-mapped button holding a required Action and title text; toString prints it under the name
 * DetailsButton.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class DetailsButton3(
    @SerializedName("action")
    val action: Action,
    @SerializedName("title")
    val title: String
) {
    override fun toString(): String = "DetailsButton(action=$action, title=$title)"
}
