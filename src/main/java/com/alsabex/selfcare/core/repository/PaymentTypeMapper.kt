/*
 * Wraps the payment method in an item; the non-null assertion depends on PaymentTypeFilter passing
 * first.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsPaymentItem

internal object PaymentTypeMapper : ((BillingOverview) -> BillsPaymentItem) {
    override fun invoke(
        p1: BillingOverview,
    ): BillsPaymentItem =
        BillsPaymentItem(p1.paymentMethod!!)
}
