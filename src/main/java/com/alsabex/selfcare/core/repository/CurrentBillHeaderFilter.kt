/*
 * Accepts an overview only when it has a current bill, which makes the current-bill header appear.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object CurrentBillHeaderFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.currentBill != null
}
