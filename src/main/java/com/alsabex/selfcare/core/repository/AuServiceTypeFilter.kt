/*
 * Accepts an overview only when its auServicesStatus is non-null, which guards
 * AuServiceTypeMapper.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview

internal object AuServiceTypeFilter : ((BillingOverview) -> Boolean) {
    override fun invoke(p1: BillingOverview): Boolean =
        p1.auServicesStatus != null
}
