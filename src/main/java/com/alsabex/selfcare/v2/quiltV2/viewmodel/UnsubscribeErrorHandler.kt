/*
 * Posts a failed subscription cancellation to the view model's error state without changing it.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class UnsubscribeErrorHandler(private val viewModel: ProductBottomSheetViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.postError(throwable)
    }
}
