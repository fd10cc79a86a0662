package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.PendingBillItem

internal class PendingBillMapper(
    private val billsTimelineResponse: BillingOverview
) : ((BillingOverview) -> PendingBillItem) {
    /**
     * Reads the constructor overview, not p1. The amount content prefers the formatted total, then
     * the details title, then "". Payment option titles and the help action stay null when absent.
     */
    override fun invoke(p1: BillingOverview): PendingBillItem = PendingBillItem(
        pendingBillAmountTitle = billsTimelineResponse.pendingBill?.billDetails?.title ?: "",
        pendingBillAmountContent = billsTimelineResponse.pendingBill?.billDetails?.total?.format() ?:
        billsTimelineResponse.pendingBill?.billDetails?.title ?: "",
        bestStoreBillSubtitle = billsTimelineResponse.pendingBill?.paymentOptions?.cvs?.title,
        bestStoreBillFootnote = billsTimelineResponse.pendingBill?.paymentOptions?.creditCard?.title,
        bestStoreBillHint = billsTimelineResponse.pendingBill?.paymentOptions?.addCreditCard?.title,
        bestStoreBillDescription = billsTimelineResponse.pendingBill?.message ?: "",
        contactCustomerCareFooter = billsTimelineResponse.pendingBill?.helpButton?.action
    )
}
