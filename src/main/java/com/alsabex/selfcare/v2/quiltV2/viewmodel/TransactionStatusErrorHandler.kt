/*
 * When the status query fails, posts the error, records a failed purchase with an empty order id
 * and ends the status flow.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

internal class TransactionStatusErrorHandler(private val viewModel: ProductBottomSheetViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.postError(throwable)
        viewModel.trackPurchaseResult(false, "")
        viewModel.mutableStatusList.value = false
    }
}
