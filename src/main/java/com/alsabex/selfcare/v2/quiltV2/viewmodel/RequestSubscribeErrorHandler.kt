/*
 * On a failed subscription order, records a failed purchase with an empty order id and posts the
 * error.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class RequestSubscribeErrorHandler(private val viewModel: ProductBottomSheetViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.trackPurchaseResult(false, "")
        viewModel.postError(throwable)
    }
}
