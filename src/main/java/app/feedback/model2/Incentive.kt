/*
 * Holds an incentive's unlimited flag and its total and redeemed counts, plus its QR code,
 * hyperlink and voucher objects read from JSON.
 */
package app.feedback.model2

import com.google.gson.annotations.SerializedName

data class Incentive(
    @SerializedName(value = "isUnlimited") val isUnlimited: Boolean,
    @SerializedName(value = "total") val total: Int,
    @SerializedName(value = "redeemed") val redeemed: Int,
    @SerializedName(value = "qrCode") val qrcode: QrCode,
    @SerializedName(value = "hyperlink") val hyperlink: Hyperlink2,
    @SerializedName(value = "voucher") val voucher: VoucherCode
)
