/*
 * When a cancellation request is subscribed, posts the empty state before any result arrives.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import io.reactivex.disposables.Disposable

internal class UnsubscribeStartHandler(private val viewModel: ProductBottomSheetViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.postEmpty()
    }
}
