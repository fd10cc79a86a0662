/*
 * When a transaction status query is subscribed, posts the empty state before any result arrives.
 */
package com.alsabex.selfcare.v2.quiltV2.viewmodel

import io.reactivex.disposables.Disposable

internal class TransactionStatusStartHandler(private val viewModel: ProductBottomSheetViewModel) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        viewModel.postEmpty()
    }
}
