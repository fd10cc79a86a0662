package app.feedback.model2

import com.alsabex.quilt.repo.model.components.TelcoDetail
import com.google.gson.annotations.SerializedName

/**
 * The data of a "telco-detail" component: a title with an optional image, a subtitle, a
 * description, an icon, and the alert level that colours the card (null for no alert).
 */
data class AlertCard(
    @SerializedName("title") val title: String? = null,
    @SerializedName("titleImage") val titleImage: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("alertType") val alertType: TelcoDetail.Data.AlertType? = null
)
