/*
 * Wraps upcomingBill in an item; the non-null assertion depends on UpcomingBillFilter passing
 * first.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.UpcomingBillItem

internal object UpcomingBillMapper : ((BillingOverview) -> UpcomingBillItem) {
    override fun invoke(p1: BillingOverview): UpcomingBillItem = UpcomingBillItem(
        p1.upcomingBill!!
    )
}
