/*
 * Emits each throwable it is given, unchanged, on the view model's errorSubject, as
 * CreditCapFetchErrorHandler does.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

private class CreditCapPayErrorHandler(
        private val viewModel: CreditCapViewModel
        ) : (Throwable) -> Unit {
    override fun invoke(value: Throwable) {
        viewModel.errorSubject.onNext(value)
    }
}
