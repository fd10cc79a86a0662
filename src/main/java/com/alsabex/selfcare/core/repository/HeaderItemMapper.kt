/*
 * Builds the history header from the overview given at construction and ignores the one passed to
 * invoke. A missing header becomes an empty string.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsHeaderItem

internal class HeaderItemMapper(
    private val billsTimelineResponse: BillingOverview
) : ((BillingOverview) -> BillsHeaderItem) {
    override fun invoke(p1: BillingOverview): BillsHeaderItem = BillsHeaderItem(
        billsTimelineResponse.pastBills?.header ?: ""
    )
}
