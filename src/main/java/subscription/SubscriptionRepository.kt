package subscription

import com.alsabex.api.model.subscription.AddonSubscriptionRequest
import com.alsabex.api.model.subscription.AutoRenewalRequest
import com.alsabex.api.model.subscription.UnsubscriptionRequest
import com.alsabex.selfcare.v2.shop.network.SubscriptionApi

/** The subscription service: orders, their payment and status, cancelling and auto-renewal. */
class SubscriptionRepository(val api: SubscriptionApi) {

    /** The payment requests go to the same service. */
    val paymentApi: SubscriptionApi get() = api

    fun getTransactionStatus(transactionId: String) = api.getTransactionStatus(transactionId)

    fun activateSubscription(request: AddonSubscriptionRequest) = api.activateSubscription(request)

    fun cancelSubscription(request: UnsubscriptionRequest) = api.cancelSubscription(request)

    fun renewSubscription(subscriptionId: String, request: AutoRenewalRequest) =
        api.autoRenewProduct(subscriptionId, request)
}
