/*
 * Click listener for a past bill's buttons. Kind 0 publishes the bill id to pdfBillId and logs a
 * PDF view. Any other kind posts an (id, time) email request and logs it.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import app.bills.BillsCurrentListItem

class BillClickListener2(val owner: BillsTimelineAdapter, val data: BillsCurrentListItem, val kind: Int):
    View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                owner.apply {
                    // A null id leaves pdfBillId untouched, but viewPdf is still logged.
                    data.id?.let { billsViewModel.pdfBillId.value = it }
                    instrumentation.viewPdf(data.title)
                }
            }
            else -> {
                owner.apply {
                    billsViewModel.emailBillRequest.value = data.id to data.time
                    instrumentation.sendEmailBill(data.title)
                }
            }
        }
    }
}
