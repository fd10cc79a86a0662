/*
 * doOnSuccess step of payOutstandingBill: sets visibility to GONE once the owed bills are
 * collected, before OutstandingBillsLoaded runs.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import com.alsabex.api.model.account.BillHistoryModel

internal class OutstandingPaymentFinished(private val viewModel: BillsViewModel) : (List<BillHistoryModel>) -> Unit {
    override fun invoke(t: List<BillHistoryModel>) {
        viewModel.visibility.setValue(View.GONE)
    }

}
