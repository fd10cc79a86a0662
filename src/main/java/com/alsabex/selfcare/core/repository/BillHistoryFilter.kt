/*
 * Passes when pastBills and its list both exist, so an empty list still passes.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object BillHistoryFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.pastBills?.list != null
}
