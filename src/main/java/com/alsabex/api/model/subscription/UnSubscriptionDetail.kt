/*
 * Carries the product and subscription ids for an unsubscription, both optional and defaulting to
 * null.
 */
package com.alsabex.api.model.subscription

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UnSubscriptionDetail(
        @field:SerializedName("productId") val productId:String? = null,
        @field:SerializedName("subscriptionId") val subscriptionId:String? = null
)
