/*
 * Hands each CreditCapModel it receives straight to setCreditCap on the view model it was built
 * with.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import app.credit.CreditCapModel

private class CreditCapFetchSuccessHandler(
        private val viewModel: CreditCapViewModel
        ) : (CreditCapModel) -> Unit {
    override fun invoke(creditCapModel: CreditCapModel) {
        viewModel.setCreditCap(creditCapModel)
    }
}
