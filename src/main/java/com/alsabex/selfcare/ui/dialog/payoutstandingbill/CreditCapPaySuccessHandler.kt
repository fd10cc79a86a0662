/*
 * Emits each BillPaymentResponse it receives on the view model's resultSubject, with no checks or
 * mapping of its own.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import app.billing.BillPaymentResponse

private class CreditCapPaySuccessHandler(
        private val viewModel: CreditCapViewModel
        ) : (BillPaymentResponse) -> Unit {
    override fun invoke(value: BillPaymentResponse) {
        viewModel.resultSubject.onNext(value)
    }
}
