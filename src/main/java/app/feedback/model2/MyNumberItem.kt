package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

/** The "my_number" row of the telco profile tile: a title, a status text and the action a tap runs. */
data class MyNumberItem(
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val desc: String? = null,
    @SerializedName("action") val action: Action? = null
)
