/*
 * Error callback of toggleCarrierBilling: sends the throwable, flagged true, to errorMessage and
 * sets visibility to GONE.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View

internal class CarrierBillingToggleError(private val viewModel: BillsViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        viewModel.errorMessage.value = Pair(true, p1)
        viewModel.visibility.value = View.GONE
    }

}
