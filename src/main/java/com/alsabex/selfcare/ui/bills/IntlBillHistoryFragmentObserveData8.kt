/*
 * Opens a received bill file through SupportUtils, using its format, file and id with the
 * fragment's activity; a null model does nothing.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.api.model.account.BillFileModel
import com.alsabex.selfcare.util.SupportUtils

internal class IntlBillHistoryFragmentObserveData8(private val fragment: IntlBillHistoryFragment) :
  Function1<BillFileModel?, Unit> {
  override fun invoke(fileModel: BillFileModel?) {
    if (fileModel != null) {
      SupportUtils.openBillPdf(
        fragment.requireActivity(),
        fileModel.fileFormat,
        fileModel.file,
        fileModel.id
      )
    }
  }
}
