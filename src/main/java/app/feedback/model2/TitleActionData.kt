/*
 * Pairs a title with an optional Action, read from JSON by Gson.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class TitleActionData(
    @SerializedName(value = "title") val title: String,
    @SerializedName(value = "action") var action: Action? = null,
) {
    override fun toString(): String = "Data(title=$title, action=$action)"
}
