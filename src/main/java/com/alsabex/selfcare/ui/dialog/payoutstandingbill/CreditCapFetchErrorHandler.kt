/*
 * Pushes each throwable it receives, unchanged, onto the view model's errorSubject for its
 * subscribers.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

private class CreditCapFetchErrorHandler(
        private val viewModel: CreditCapViewModel
        ) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.errorSubject.onNext(throwable)
    }
}
