/*
 * Builds a pay-now item from outstandingBill with the boolean argument set to false, unlike the
 * credit-cap version. A missing button title becomes empty.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsPayNowItem

internal object OutstandingBillMapper : ((BillingOverview) -> BillsPayNowItem) {
    override fun invoke(p1: BillingOverview): BillsPayNowItem = p1.outstandingBill!!.run {
        BillsPayNowItem(action, title, message, bill, false, button?.title ?: "")
    }
}
