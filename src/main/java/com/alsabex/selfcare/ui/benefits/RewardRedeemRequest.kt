/*
 * Gson body for the plain redeem call. Every field is nullable with a null default, and @Keep with
 * @SerializedName keeps the JSON keys stable under shrinking.
 */
package com.alsabex.selfcare.ui.benefits

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardRedeemRequest(
    @SerializedName("serviceAccountId")
    val serviceAccountId: String? = null,
    @SerializedName("billingAccountId")
    val billingAccountId: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null
)
