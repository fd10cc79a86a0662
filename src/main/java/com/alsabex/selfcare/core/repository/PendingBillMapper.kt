/*
 * Builds a PendingBillItem from the pendingBill of the overview given at construction, ignoring
 * the one passed to invoke. The amount is the formatted total; when the total is missing it falls
 * back to the bill title, then to an empty string. The CVS, credit card and add-card option titles
 * fill subtitle, footnote and hint, and each may stay null.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.PendingBillItem

internal class PendingBillMapper(
    private val billsTimelineResponse: BillingOverview
) : ((BillingOverview) -> PendingBillItem) {
    override fun invoke(p1: BillingOverview): PendingBillItem = PendingBillItem(
        title = billsTimelineResponse.pendingBill?.billDetails?.title ?: "",
        amount = billsTimelineResponse.pendingBill?.billDetails?.total?.format() ?:
        billsTimelineResponse.pendingBill?.billDetails?.title ?: "",
        subtitle = billsTimelineResponse.pendingBill?.paymentOptions?.cvs?.title,
        footnote = billsTimelineResponse.pendingBill?.paymentOptions?.creditCard?.title,
        hint = billsTimelineResponse.pendingBill?.paymentOptions?.addCreditCard?.title,
        message = billsTimelineResponse.pendingBill?.message ?: "",
        action = billsTimelineResponse.pendingBill?.helpButton?.action
    )
}
