/*
 * Collects the current bill's footer texts, the first bill's date, id and title, the payment
 * method title and the amount into a FooterDataHolder, then wraps it in a BillsCurrentFooterItem.
 * Most missing strings become empty, but the three button texts stay nullable.
 */
package com.alsabex.selfcare.core.repository

import app.billing.BillingOverview
import app.bills.BillsCurrentFooterItem
import app.bills.FooterDataHolder
import com.alsabex.selfcare.v2.sphere.service.model.Currency
import java.math.BigDecimal

internal object CurrentBillFooterMapper : ((BillingOverview) -> BillsCurrentFooterItem) {
    override fun invoke(p1: BillingOverview): BillsCurrentFooterItem {
        val htmlText: String = p1.currentBill?.footer?.description ?: ""
        // The credit card button falls back to the footer title only when neither the credit
        // option nor the CVS option has a title. For example, a null credit title with a CVS title
        // present gives a null credit button, and the CVS text goes in its own field.
        val creditCardButtonText: String?
        val addToCreditCardButtonText: String?
        val payAtCvsButtonText: String?

        if (p1.currentBill?.footer?.paymentOptions?.credit?.title == null
            && p1.currentBill?.footer?.paymentOptions?.cvs?.title == null) {
            creditCardButtonText = p1.currentBill?.footer?.title
        } else {
            creditCardButtonText = p1.currentBill?.footer?.paymentOptions?.credit?.title
        }

        addToCreditCardButtonText = p1.currentBill?.footer?.paymentOptions?.addCredit?.title

        payAtCvsButtonText = p1.currentBill?.footer?.paymentOptions?.cvs?.title
        val fineTypeText: String = p1.currentBill?.footer?.disclaimer ?: ""

        // Only the first entry of bills is used; an absent or empty list gives empty strings for
        // the date, the number and the popup title.
        val billDate: String = p1.currentBill?.bills?.firstOrNull()?.time ?: ""
        val billNumber: String = p1.currentBill?.bills?.firstOrNull()?.billId ?: ""
        val paymentMethod: String = p1.paymentMethod?.title ?: ""
        val footerPaymentDetailPopupTitle: String = p1.currentBill?.bills?.firstOrNull()?.title ?: ""

        // A missing amount defaults to zero SGD, which is the same default CurrentBillHeaderMapper
        // uses.
        val amountCurrency = p1.currentBill?.amount
            ?: Currency("SGD", BigDecimal.valueOf(0.0), "S$")

        return BillsCurrentFooterItem(
            FooterDataHolder(
                htmlText,
                creditCardButtonText,
                addToCreditCardButtonText,
                billDate,
                billNumber,
                paymentMethod,
                footerPaymentDetailPopupTitle,
                amountCurrency,
                fineTypeText,
                payAtCvsButtonText
            )
        )
    }
}
