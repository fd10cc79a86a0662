/*
 * Callback taking Unit that sets the view model's visibility to GONE.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View

internal class BillsHistorySingleFinished(private val viewModel: BillsViewModel) : (Unit) -> Unit {
    override fun invoke(t: Unit) {
        viewModel.visibility.setValue(View.GONE)
    }

}
