/*
 * Final success callback of sendBillEmail: passes the response's message to emailError, which
 * dialogEvent also exposes.
 */
package com.alsabex.selfcare.ui.bills

import app.bills.EmailBillsResponse

internal class BillEmailRequestResult(private val viewModel: BillsViewModel) : (EmailBillsResponse) -> Unit {
    override fun invoke(t: EmailBillsResponse) {
        viewModel.emailError.setValue(t.message)
    }

}
