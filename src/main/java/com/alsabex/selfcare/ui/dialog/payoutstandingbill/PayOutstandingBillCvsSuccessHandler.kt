/*
 * Posts each successful CvsResponse to success; postValue allows the call from a background
 * thread.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import app.billing.CvsResponse

private class PayOutstandingBillCvsSuccessHandler(
        private val viewModel: PayOutstandingBillViewModel
        ) : (CvsResponse) -> Unit {

    override fun invoke(response: CvsResponse) {
        viewModel.success.postValue(response)
    }
}
