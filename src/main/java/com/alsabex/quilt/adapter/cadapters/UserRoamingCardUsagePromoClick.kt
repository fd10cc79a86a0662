/*
 * Click handler passing the promo banner button's action, null when no button exists, to the
 * adapter delegate.
 */
package com.alsabex.quilt.adapter.cadapters

import app.feedback.model2.PromoBanner

internal class UserRoamingCardUsagePromoClick(
    private val adapter: UserRoamingCardUsageComponentAdapter,
    private val details: PromoBanner
) : () -> Unit {

    override fun invoke() {
        adapter.delegate.performAction(details.button?.action)
    }
}
