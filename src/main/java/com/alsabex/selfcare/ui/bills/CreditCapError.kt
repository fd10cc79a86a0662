/*
 * Error callback of getOutstandingBillAmountForCreditCap: posts the throwable, flagged true, to
 * errorMessage and sets visibility to GONE.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View

internal class CreditCapError(private val viewModel: BillsViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.errorMessage.setValue(Pair(true, t))
        viewModel.visibility.setValue(View.GONE)
    }

}
