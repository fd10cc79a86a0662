/*
 * doOnSuccess step of sendBillEmail: sets visibility to GONE before BillEmailRequestResult sees
 * the same response.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import app.bills.EmailBillsResponse

internal class BillEmailRequestSent(private val viewModel: BillsViewModel) : (EmailBillsResponse) -> Unit {
    override fun invoke(t: EmailBillsResponse) {
        viewModel.visibility.setValue(View.GONE)
    }

}
