/*
 * Passes only when instant charges exist and have a non-empty header.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object InstantChargesFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.instantCharges?.header?.isNotEmpty() == true
}
