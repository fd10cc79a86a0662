/*
 * Publishes the downloaded BillFileModel on pdfDownloaded, which refreshEvent also exposes, and
 * leaves visibility unchanged.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.api.model.account.BillFileModel

internal class BillPdfDownloaded(private val viewModel: BillsViewModel) : (BillFileModel) -> Unit {
    override fun invoke(t: BillFileModel) {
        viewModel.pdfDownloaded.setValue(t)
    }

}
