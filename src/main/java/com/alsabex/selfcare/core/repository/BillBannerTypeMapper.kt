/*
 * Wraps the banner in a BillsBannerItem; the non-null assertion depends on BillBannerTypeFilter
 * passing first.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsBannerItem

internal object BillBannerTypeMapper : ((BillingOverview) -> BillsBannerItem) {
    override fun invoke(
        p1: BillingOverview,
    ): BillsBannerItem =
        BillsBannerItem(p1.banner!!)
}
