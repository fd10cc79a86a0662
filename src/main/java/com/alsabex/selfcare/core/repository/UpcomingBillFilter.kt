/*
 * Passes only when the upcoming bill exists and has a non-empty header.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object UpcomingBillFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.upcomingBill?.header?.isNotEmpty() == true
}
