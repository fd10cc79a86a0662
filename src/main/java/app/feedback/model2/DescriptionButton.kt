/*
 * Title and description strings with an optional Action.Button, read from the title, desc and
 * button keys.
 */
package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

data class DescriptionButton(
    @SerializedName("title") val title: String,
    @SerializedName("desc") val desc: String,
    @SerializedName("button") val button: Action.Button?,
)
