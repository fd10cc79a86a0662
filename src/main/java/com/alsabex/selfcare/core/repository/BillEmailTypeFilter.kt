/*
 * Accepts an overview only when its email is non-null, which guards BillEmailTypeMapper.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object BillEmailTypeFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.email != null
}
