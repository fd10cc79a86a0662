/*
 * Redeem response shape; both fields are nullable, so absent JSON keys arrive as null.
 */
package com.alsabex.selfcare.ui.benefits

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardRedeemResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("requestId")
    val requestId: String? = null
)
