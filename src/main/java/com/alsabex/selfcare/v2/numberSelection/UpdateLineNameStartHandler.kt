/*
 * Subscribe callback that shows the view model's loading indicator as soon as the subscription
 * begins.
 */
package com.alsabex.selfcare.v2.numberSelection

import io.reactivex.disposables.Disposable

class UpdateLineNameStartHandler(
    private val viewModel: NumberSelectionViewModel
): (Disposable) -> Unit {

    override fun invoke(p1: Disposable) {
        viewModel.showLoading()
    }
}
