package subscription

import com.alsabex.selfcare.v2.shop.network.SubscriptionApi

/** The subscription service (orders, auto-renewal, add-on activation), which the screens call through api. */
class SubscriptionRepository(val api: SubscriptionApi)
