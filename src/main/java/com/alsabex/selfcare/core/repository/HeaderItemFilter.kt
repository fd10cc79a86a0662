/*
 * Passes only when the past-bill list exists and holds at least one entry.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object HeaderItemFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.pastBills?.list?.isNotEmpty() == true
}
