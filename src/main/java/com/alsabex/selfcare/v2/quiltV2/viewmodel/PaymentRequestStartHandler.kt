/*
 * When the payment request is subscribed, posts the empty state to the view model before any
 * result arrives.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import io.reactivex.disposables.Disposable

internal class PaymentRequestStartHandler(private val viewModel: ProductBottomSheetViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.postEmpty()
    }
}
