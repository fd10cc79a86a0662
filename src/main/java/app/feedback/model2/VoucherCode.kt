package app.feedback.model2

import com.google.gson.annotations.SerializedName

// Voucher code of a redeemed reward, with its copy and share icons
data class VoucherCode(
    @SerializedName("code") val code: String,
    @SerializedName("title") val title: String? = null,
    @SerializedName("button") val button: ActionButton? = null,
    @SerializedName("copyIcon") val copyIcon: CopyIcon? = null,
    @SerializedName("shareIcon") val shareIcon: ShareIcon? = null
)
