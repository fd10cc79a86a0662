/*
 * Final callback of payOutstandingBill: puts the filtered owed-bills list on emailSuccess, which
 * toastEvent also exposes.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.api.model.account.BillHistoryModel

internal class OutstandingBillsLoaded(private val viewModel: BillsViewModel) : (List<BillHistoryModel>) -> Unit {
    override fun invoke(t: List<BillHistoryModel>) {
        return viewModel.emailSuccess.setValue(t)
    }

}
