/*
 * Wraps the usageLogs of the constructor's overview, not the invoked one, in a UsageLogsItem. The
 * non-null assertion depends on UsageLogsFilter passing first.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.UsageLogsItem

internal class UsageLogsMapper(
    private val billsTimelineResponse: BillingOverview
): ((BillingOverview) -> UsageLogsItem) {
    override fun invoke(p1: BillingOverview): UsageLogsItem {
        return UsageLogsItem(
            billsTimelineResponse.usageLogs!!
        )
    }
}
