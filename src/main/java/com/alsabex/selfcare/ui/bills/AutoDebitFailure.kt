/*
 * Error handler for an auto-debit update: logs the throwable's message, posts it to errorMessage
 * flagged true, and sets visibility to GONE.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import logging.Logger as Logger2

internal class AutoDebitFailure(private val viewModel: BillsViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        Logger2.logger.d("Error on update AutoDebit " + t.localizedMessage)
        viewModel.errorMessage.setValue(Pair(true, t))
        viewModel.visibility.setValue(View.GONE)
    }

}
