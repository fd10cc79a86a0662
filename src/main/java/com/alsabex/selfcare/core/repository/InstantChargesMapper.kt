/*
 * Wraps instantCharges in an item; the non-null assertion depends on InstantChargesFilter passing
 * first.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsInstantChargeItem

internal object InstantChargesMapper : ((BillingOverview) -> BillsInstantChargeItem) {
    override fun invoke(p1: BillingOverview): BillsInstantChargeItem = BillsInstantChargeItem(
        p1.instantCharges!!
    )
}
