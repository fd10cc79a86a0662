package com.alsabex.selfcare.ui.bills

import android.view.View
import com.alsabex.selfcare.network.bills.data.BillsTimelineResponse

class BillClickListener(
  val adapter: BillHistoryAdapter,
  val position: Int,
  val type: Int
) :
  View.OnClickListener {
  override fun onClick(view: View?) {
    // Type 0 requests an email of the bill at this position; any other type requests its PDF.
    when (type) {
      0 -> adapter.apply {
        billsViewModel.emailBillRequest.value =
          (billHistoryList[position] as BillsTimelineResponse.Bills).billId to
            (billHistoryList[position] as BillsTimelineResponse.Bills).time
        instrumentation.sendEmailBill(
          (billHistoryList[position] as BillsTimelineResponse.Bills)
            .title.orEmpty()
        )
      }
      else -> adapter.apply {
        (billHistoryList[position] as BillsTimelineResponse.Bills).billId?.let {
          billsViewModel.pdfBillId.value = it
        }
        instrumentation.viewPdf(
          (billHistoryList[position] as BillsTimelineResponse.Bills).title.orEmpty()
        )
      }
    }
  }
}
