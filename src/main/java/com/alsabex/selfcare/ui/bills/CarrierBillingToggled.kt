/*
 * Success callback of toggleCarrierBilling: publishes the returned Action on billActionEvent,
 * starts a history reload, then sets visibility to GONE.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import com.alsabex.api.model.common.Action

internal class CarrierBillingToggled(private val viewModel: BillsViewModel) : (Action) -> Unit {
    override fun invoke(t: Action) {
        viewModel.billActionEvent.setValue(t)

        viewModel.getBillsHistory()
        viewModel.visibility.value = View.GONE
    }

}
