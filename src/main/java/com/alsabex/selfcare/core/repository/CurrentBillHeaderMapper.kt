/*
 * Builds the current-bill header from its header text and amount. A missing header becomes an
 * empty string, and a missing amount becomes zero SGD, matching CurrentBillFooterMapper.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsCurrentHeaderItem
import com.alsabex.selfcare.v2.sphere.service.model.Currency
import java.math.BigDecimal

internal object CurrentBillHeaderMapper : ((BillingOverview) -> BillsCurrentHeaderItem) {
    override fun invoke(p1: BillingOverview): BillsCurrentHeaderItem = BillsCurrentHeaderItem(
        p1.currentBill?.header ?: "",
        p1.currentBill?.amount ?: Currency("SGD", BigDecimal.valueOf(0.0), "S$")
    )
}
