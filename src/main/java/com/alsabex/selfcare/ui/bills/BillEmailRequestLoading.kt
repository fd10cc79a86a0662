/*
 * doOnSubscribe step of sendBillEmail that ignores the Disposable and sets the view model's
 * visibility to VISIBLE.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import io.reactivex.disposables.Disposable

internal class BillEmailRequestLoading(private val viewModel: BillsViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        viewModel.visibility.setValue(View.VISIBLE)
    }

}
