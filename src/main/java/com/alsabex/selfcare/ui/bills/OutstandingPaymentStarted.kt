/*
 * doOnSubscribe step of payOutstandingBill that sets visibility to VISIBLE and ignores the
 * Disposable it receives.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import io.reactivex.disposables.Disposable

internal class OutstandingPaymentStarted(private val viewModel: BillsViewModel) : (Disposable) -> Unit {
    override fun invoke(t: Disposable) {
        viewModel.visibility.setValue(View.VISIBLE)
    }

}
