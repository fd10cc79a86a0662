/*
 * Wraps the first-bill infographic in an item; the non-null assertion depends on
 * FirstBillInfoFilter passing first.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsFirstBillItem

internal object FirstBillInfoMapper : ((BillingOverview) -> BillsFirstBillItem) {
    override fun invoke(p1: BillingOverview): BillsFirstBillItem = BillsFirstBillItem(
        info = p1.firstBillInfographic!!
    )
}
