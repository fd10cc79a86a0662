/*
 * Success callback that ignores the auto-debit response and only sets the view model's visibility
 * to GONE.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import app.billing.AutoDebitResponse

internal class AutoDebitFinished(private val viewModel: BillsViewModel) : (AutoDebitResponse) -> Unit {
    override fun invoke(t: AutoDebitResponse) {
        viewModel.visibility.setValue(View.GONE)
    }

}
