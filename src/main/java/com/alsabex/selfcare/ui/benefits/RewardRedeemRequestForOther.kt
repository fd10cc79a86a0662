/*
 * Gson body for redeeming on someone else's behalf. It has the same account fields as
 * RewardRedeemRequest plus the recipient's name, email and contact number. RedeemViewModel reads
 * these from fixed text-input keys, and any of them may be null.
 */
package com.alsabex.selfcare.ui.benefits

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RewardRedeemRequestForOther(
    @SerializedName("serviceAccountId")
    val serviceAccountId: String? = null,
    @SerializedName("billingAccountId")
    val billingAccountId: String? = null,
    @SerializedName("msisdn")
    val msisdn: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("contactNumber")
    val contactNumber: String? = null,
    @SerializedName("customerId")
    val customerId: String? = null
)
