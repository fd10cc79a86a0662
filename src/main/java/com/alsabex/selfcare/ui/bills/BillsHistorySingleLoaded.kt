/*
 * Puts the loaded BillHistoryModel list on loadingState, a LiveData of Any, without touching
 * visibility.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.api.model.account.BillHistoryModel

internal class BillsHistorySingleLoaded(private val viewModel: BillsViewModel) : (List<BillHistoryModel>) -> Unit {
    override fun invoke(t: List<BillHistoryModel>) {
        viewModel.loadingState.setValue(t)
    }

}
