package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

/**
 * Title and action have no default; the JSON key "image-right" fills imageRight
 */
data class DetailsButton(
    @SerializedName("title")
    val title: String,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("image-right")
    val imageRight: String? = null,
    @SerializedName("action")
    val action: Action)
