/*
 * Gson request body that names an account and a customer plus the product ids to unsubscribe;
 * telcoSin is sent under the JSON key customerId.
 */
package com.alsabex.api.model.subscription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnsubscriptionRequest(
    @SerializedName("accountId")
    val accountId: String,

    @SerializedName("customerId")
    val telcoSin: String,

    @SerializedName("subscriptions")
    val subscriptions: List<SubscriptionDetail>
) {
    @Keep
    data class SubscriptionDetail(
        @SerializedName("productId")
        val productId: String
    )
}
