/*
 * Routes a bill-row click by kind. Kind 0 posts the item's action to the view model's
 * billActionEvent. Any other kind starts a payment, for example kind 1 with isCreditCapBill false
 * calls payOutstandingBill(), and true asks for the credit-cap amount instead.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import app.bills.BillsPayNowItem

class BillItemClickListener(
    private val adapter: BillsTimelineAdapter,
    private val item: BillsPayNowItem,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val billAction = item.action
                val billsViewModel = adapter.billsViewModel
                billsViewModel.billActionEvent.value = billAction
            }
            else -> {
                with(adapter.billsViewModel) {
                    if (!item.isCreditCapBill) {
                        payOutstandingBill()
                    } else {
                        getOutstandingBillAmountForCreditCap()
                    }
                }
            }
        }
    }
}
