/*
 * Failure handler for the PDF download: converts the throwable through apiExceptionHandler cast to
 * ErrorMapper, puts the resulting title and message on successMessage as a BillLineItem, and sets
 * visibility to GONE.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import error.ErrorMapper
import error.ErrorResponse

internal class BillPdfDownloadFailure(private val viewModel: BillsViewModel) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        val error: ErrorResponse = (viewModel.apiExceptionHandler as ErrorMapper).toErrorResponse(t!!)

        viewModel.successMessage.setValue(BillLineItem(error.title, error.message))
        viewModel.visibility.setValue(View.GONE)
    }

}
