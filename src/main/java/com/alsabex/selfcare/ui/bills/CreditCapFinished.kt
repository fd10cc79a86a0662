/*
 * doOnSuccess step of getOutstandingBillAmountForCreditCap that sets visibility to GONE before the
 * amount is formatted.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import app.credit.BillingSummary

internal class CreditCapFinished(private val viewModel: BillsViewModel) : (BillingSummary) -> Unit {
    override fun invoke(t: BillingSummary) {
        viewModel.visibility.setValue(View.GONE)
    }

}
