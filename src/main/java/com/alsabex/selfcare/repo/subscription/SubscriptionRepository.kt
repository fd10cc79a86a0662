package com.alsabex.selfcare.repo.subscription

import com.alsabex.api.model.subscription.AddonSubscriptionRequest
import com.alsabex.api.model.subscription.AutoRenewalRequest
import com.alsabex.api.model.subscription.UnsubscriptionRequest
import com.alsabex.selfcare.v2.shop.network.SubscriptionApi

/**
 * The subscription service: orders, cancellation, auto-renewal and the payment transaction of an order.
 * The OTT activation and the payment request are called on [api] and [paymentApi] directly.
 */
class SubscriptionRepository(val api: SubscriptionApi) {

    val paymentApi: SubscriptionApi get() = api

    fun activateSubscription(request: AddonSubscriptionRequest) = api.activateSubscription(request)

    fun cancelSubscription(request: UnsubscriptionRequest) = api.cancelSubscription(request)

    fun getTransactionStatus(transactionId: String) = api.getTransactionStatus(transactionId)

    fun updateAutoRenewal(subscriptionId: String, request: AutoRenewalRequest) =
        api.autoRenewProduct(subscriptionId, request)

    fun renewSubscription(subscriptionId: String, request: AutoRenewalRequest) = updateAutoRenewal(subscriptionId, request)
}
