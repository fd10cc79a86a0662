/*
 * Accepts an overview only when its usageLogs is non-null, which guards UsageLogsMapper.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object UsageLogsFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.usageLogs != null
}
