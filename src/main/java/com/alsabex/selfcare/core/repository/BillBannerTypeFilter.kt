/*
 * Accepts an overview only when it has a banner, which guards BillBannerTypeMapper.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object BillBannerTypeFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.banner != null
}
