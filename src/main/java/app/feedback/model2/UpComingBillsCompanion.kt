/*
 * Gson-mapped record with a required image and an optional title, title image, subtitle,
 * description and alert type, each defaulting to null.
 */
package app.feedback.model2

import com.alsabex.quilt.repo.model.components.TelcoDetail.Data.AlertType
import com.google.gson.annotations.SerializedName

data class UpComingBillsCompanion(
    @SerializedName("image") val image: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("titleImage") val titleImage: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("alertType") val alertType: AlertType? = null
) {
    /**
     * toString prints the name Data and labels titleImage as imageTitle, so log text differs from
     * the JSON key.
     */
    override fun toString(): String =
        "Data(image=$image, title=$title, imageTitle=$titleImage, subtitle=$subtitle, " +
            "description=$description, alertType=$alertType)"
}
