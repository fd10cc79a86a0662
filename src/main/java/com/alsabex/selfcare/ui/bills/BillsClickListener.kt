/*
 * Turns a click on a bills timeline row into a billsViewModel action picked by the kind fixed at
 * construction. Kinds 0, 2, 3 and 6 show progress, 1 and 4 clear the history error, and 5 starts
 * the outstanding payment lookup.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View

class BillsClickListener(
    val adapter: BillsTimelineAdapter,
    val kind: Int
) : View.OnClickListener {

    // Click actions of the bills timeline rows, selected by kind
    override fun onClick(view: View?) {
        when (kind) {
            0 -> adapter.billsViewModel.showProgress.value = true
            1 -> adapter.billsViewModel.historyError.value = null
            2 -> adapter.billsViewModel.showProgress.value = true
            3 -> adapter.billsViewModel.showProgress.value = true
            4 -> adapter.billsViewModel.historyError.value = null
            5 -> adapter.billsViewModel.doOutstandingPayment()
            6 -> adapter.billsViewModel.showProgress.value = true
            else -> adapter.billsViewModel.singleEvent.value = true
        }
    }
}
