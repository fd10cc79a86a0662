/*
 * Forwards each BillPaymentResponse to the outstanding-bill view model's resultSubject, doing no
 * checks or mapping of its own.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import app.billing.BillPaymentResponse

private class PayOutstandingBillPaySuccessHandler(
        private val viewModel: PayOutstandingBillViewModel
        ) : (BillPaymentResponse) -> Unit {
    override fun invoke(value: BillPaymentResponse) {
        viewModel.resultSubject.onNext(value)
    }
}
