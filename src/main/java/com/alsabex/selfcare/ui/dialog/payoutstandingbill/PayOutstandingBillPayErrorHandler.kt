/*
 * Forwards each throwable it receives, unchanged, onto the outstanding-bill view model's
 * errorSubject.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

private class PayOutstandingBillPayErrorHandler(
        private val viewModel: PayOutstandingBillViewModel
        ) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        viewModel.errorSubject.onNext(value)
    }
}
