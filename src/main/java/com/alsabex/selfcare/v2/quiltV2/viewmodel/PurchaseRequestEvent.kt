/*
 * Quilt event bundling a product purchase: user details, product id and type, promos, payment type
 * pair, auto-renew flag, payment option and service type. Only productName has a default, which is
 * null.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import com.alsabex.api.model.payment.SelectedPaymentOptionData
import com.alsabex.api.model.subscription.AddonSubscriptionRequest

class PurchaseRequestEvent(
    val userDetails: AddonSubscriptionRequest.UserDetails,
    val productId: String,
    val productName: String? = null,
    val promos: List<String>?,
    val productType: String,
    val paymentType: Pair<Boolean, String>,
    val autoRenew: Boolean?,
    val paymentOption: SelectedPaymentOptionData?,
    val serviceType: String?
) : QuiltEvent()
