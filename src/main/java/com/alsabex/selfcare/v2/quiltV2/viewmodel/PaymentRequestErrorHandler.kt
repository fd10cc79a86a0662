/*
 * On a failed payment request, records a failed purchase with an empty order id, then posts the
 * error.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class PaymentRequestErrorHandler(private val viewModel: ProductBottomSheetViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.trackPurchaseResult(false, "")
        viewModel.postError(throwable)
    }
}
