/*
 * Passes only when the current bill has a footer, which guards CurrentBillFooterMapper.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object CurrentBillFooterFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.currentBill?.footer != null
}
