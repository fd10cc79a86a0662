/*
 * Passes only when the first-bill infographic exists and has a non-empty image URL.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object FirstBillInfoFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.firstBillInfographic?.imageUrl?.isNotEmpty() == true
}
