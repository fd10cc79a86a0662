package app.feedback.model2

import com.google.gson.annotations.SerializedName

// QR Code Data
data class QrCode(
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("reference") val reference: String? = null,
    @SerializedName("startDate") val startDate: String? = null,
    @SerializedName("expiryDate") val expiryDate: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("copyIcon") val copyIcon: CopyIcon? = null,
    @SerializedName("shareIcon") val shareIcon: ShareIcon? = null
)
