/*
 * Maps only the first entry of the current bill's bills, turning each missing text into an empty
 * string and passing total through as it is. The non-null assertion depends on
 * CurrentBillListFilter having found a non-empty list.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsCurrentListItem

internal object CurrentBillListItemMapper : ((BillingOverview) -> BillsCurrentListItem) {
    override fun invoke(p1: BillingOverview): BillsCurrentListItem = p1.currentBill?.bills?.firstOrNull()!!.run {
        BillsCurrentListItem(
            id = billId ?: "",
            title = title ?: "",
            subtitle = subtitle ?: "",
            time = time ?: "",
            subtitleSuffix = subtitleSuffix ?: "",
            total = total
        )
    }
}
