/*
 * Wraps the email in a BillsEmailItem; the non-null assertion depends on BillEmailTypeFilter
 * passing first.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsEmailItem

internal object BillEmailTypeMapper : ((BillingOverview) -> BillsEmailItem) {
    override fun invoke(p1: BillingOverview): BillsEmailItem =
        BillsEmailItem(
            p1.email!!
        )
}
