/*
 * Ignores the payment response and returns getBillsHistorySingle(), which doCreditCapPayment
 * flatMaps into so the timeline reloads.
 */
package com.alsabex.selfcare.ui.bills

import app.billing.BillPaymentResponse

internal class CreditCapPaymentRequested(private val viewModel: BillsViewModel) : (BillPaymentResponse) -> Any {
    override fun invoke(p1: BillPaymentResponse): Any {
        return viewModel.getBillsHistorySingle()
    }

}
