package app.feedback.model2

import com.alsabex.api.model.common.Action
import com.google.gson.annotations.SerializedName

/**
 * Title and action have no default; the JSON key "image-right" fills detailsButtonImageRight
 */
data class DetailsButton(
    @SerializedName("title")
    val detailsButtonTitle: String,
    @SerializedName("image")
    val detailsButtonImage: String? = null,
    @SerializedName("image-right")
    val detailsButtonImageRight: String? = null,
    @SerializedName("action")
    val action: Action)
