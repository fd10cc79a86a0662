/*
 * Handles a bill row's button taps: type 0 requests an email of the bill at position, and any
 * other type requests its PDF, each also reporting the bill title to analytics.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View

class BillClickListener(
  val adapter: BillHistoryAdapter,
  val position: Int,
  val type: Int
) :
  View.OnClickListener {
  override fun onClick(view: View?) {
    when (type) {
      0 -> adapter.apply {
        billsViewModel.emailBillRequest.value =
          billHistoryList[position].billId to
            billHistoryList[position].time
        instrumentation.sendEmailBill(
          billHistoryList[position]
            .title.orEmpty()
        )
      }
      else -> adapter.apply {
        // A bill without an id leaves pdfBillId unchanged, but the analytics call still runs.
        billHistoryList[position].billId?.let {
          billsViewModel.pdfBillId.value = it
        }
        instrumentation.viewPdf(
          billHistoryList[position].title.orEmpty()
        )
      }
    }
  }
}
