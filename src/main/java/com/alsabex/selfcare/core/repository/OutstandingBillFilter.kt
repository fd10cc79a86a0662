/*
 * Passes only when the outstanding bill exists and has a non-empty title.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object OutstandingBillFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.outstandingBill?.title?.isNotEmpty() == true
}
