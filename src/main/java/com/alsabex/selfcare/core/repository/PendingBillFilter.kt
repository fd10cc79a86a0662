/*
 * Accepts an overview only when it has a pending bill, which makes that section appear.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object PendingBillFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.pendingBill != null
}
