/*
 * Error callback of doCreditCapPayment: posts the throwable, flagged true, to errorMessage.
 */
package com.alsabex.selfcare.ui.bills

internal class CreditCapPaymentError(private val viewModel: BillsViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.errorMessage.setValue(Pair(true, t))
    }

}
