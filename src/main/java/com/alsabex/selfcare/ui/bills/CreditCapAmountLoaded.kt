/*
 * Formats the summary's creditCap.paymentAmount with UnitFormatter and the view model's context
 * and sends the text to outstandingPaymentSuccess; a null summary publishes nothing.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.selfcare.util.UnitFormatter
import app.credit.BillingSummary

internal class CreditCapAmountLoaded(private val viewModel: BillsViewModel) : (BillingSummary?) -> Unit {
    override fun invoke(t: BillingSummary?) {
        t?.let {
            val creditMonetaryValue = t.creditCap.paymentAmount
            viewModel.outstandingPaymentSuccess.setValue(
                UnitFormatter.formatPrice(
                    viewModel.context,
                    creditMonetaryValue
                )
            )
        }
    }

}
