/*
 * Accepts an overview only when it has a payment method, which guards PaymentTypeMapper.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object PaymentTypeFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.paymentMethod != null
}
