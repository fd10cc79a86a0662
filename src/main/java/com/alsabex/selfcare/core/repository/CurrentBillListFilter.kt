/*
 * Passes only when the current bill's bills list exists and holds at least one entry.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object CurrentBillListFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.currentBill?.bills?.isNotEmpty() == true
}
