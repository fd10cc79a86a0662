/*
 * Builds a pay-now item from creditcapBill with the boolean argument set to true, where
 * OutstandingBillMapper passes false. A missing button title becomes an empty string.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsPayNowItem

internal object BillCreditBillTypeMapper : ((BillingOverview) -> BillsPayNowItem) {
    override fun invoke(
        p1: BillingOverview,
    ): BillsPayNowItem = p1.creditcapBill!!.run {
        BillsPayNowItem(action, title, message, bill, true, button?.title ?: "")
    }
}
