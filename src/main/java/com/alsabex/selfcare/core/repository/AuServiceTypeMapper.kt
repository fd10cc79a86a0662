/*
 * Wraps auServicesStatus in a BillsAUServiceItem; the non-null assertion depends on
 * AuServiceTypeFilter running first and throws otherwise.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsAUServiceItem

internal object AuServiceTypeMapper : ((BillingOverview) -> BillsAUServiceItem) {
    override fun invoke(
        p1: BillingOverview,
    ): BillsAUServiceItem =
        BillsAUServiceItem(p1.auServicesStatus!!)
}
