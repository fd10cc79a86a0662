/*
 * Event for an add-on purchase: subscription id, auto-renew flag and product title.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

class AddonPurchaseEvent(
    val subscriptionId: String,
    val autoRenew: Boolean,
    val productTitle: String
) : QuiltEvent()
