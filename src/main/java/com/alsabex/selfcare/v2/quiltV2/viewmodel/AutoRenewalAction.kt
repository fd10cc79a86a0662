/*
 * Quilt action that asks to set a subscription's auto-renew flag.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

class AutoRenewalAction(
    val subscriptionId: String,
    val autoRenew: Boolean,
    planTitle: String
) :
    QuiltAction()
