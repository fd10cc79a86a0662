/*
 * Error callback of payOutstandingBill: logs the throwable, sets visibility to GONE, then posts
 * it, flagged true, to errorMessage.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import logging.Logger as Logger2

internal class OutstandingPaymentFailure(private val viewModel: BillsViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger2.logger.e(t)
        viewModel.visibility.setValue(View.GONE)
        viewModel.errorMessage.setValue(Pair(true, t))
    }

}
