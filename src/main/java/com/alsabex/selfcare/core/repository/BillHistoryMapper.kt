/*
 * Wraps the past-bill list in a BillsHistoryItem; the non-null assertion depends on
 * BillHistoryFilter passing first.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsHistoryItem

internal object BillHistoryMapper : ((BillingOverview) -> BillsHistoryItem) {
    override fun invoke(p1: BillingOverview): BillsHistoryItem =
        BillsHistoryItem(p1.pastBills?.list!!)
}
