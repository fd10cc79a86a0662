/*
 * Success callback that ignores the downloaded BillFileModel and only sets the view model's
 * visibility to GONE.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View
import com.alsabex.api.model.account.BillFileModel

internal class BillPdfDownloadFinished(private val viewModel: BillsViewModel) : (BillFileModel) -> Unit {
    override fun invoke(t: BillFileModel) {
        viewModel.visibility.setValue(View.GONE)
    }

}
