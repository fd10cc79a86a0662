/*
 * Posts a failed order preview to the view model's error state without changing it.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class PreviewPurchaseErrorHandler(private val viewModel: ProductBottomSheetViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.postError(throwable)
    }
}
