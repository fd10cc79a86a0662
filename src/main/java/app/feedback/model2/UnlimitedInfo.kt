package app.feedback.model2

import com.google.gson.annotations.SerializedName

/** The "unlimited" part of a usage card: an icon and the text shown instead of the remaining amount. */
data class UnlimitedInfo(
    @SerializedName("iconUrl") val iconUrl: String? = null,
    @SerializedName("description") val description: String? = null
)
