/*
 * Passes only when the suspension has both a non-empty title and a non-empty subtitle.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object SuspensionBannerFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.suspension?.title?.isNotEmpty() == true
                && p1.suspension?.subTitle?.isNotEmpty() == true
}
