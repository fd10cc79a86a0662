/*
 * Fills dialog parameters from a bill line item. Its label becomes the title and its detail the
 * message, each localized with null treated as empty, and the button text is "close".
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.DialogParams

internal class IntlBillHistoryFragmentObserveData51(private val it: BillsDialogEvent) :
  Function1<DialogParams, Unit> {
  override fun invoke(params: DialogParams) {
    params.apply {
      title = (it as BillLineItem).label.orEmpty().getLocalizedString()
      message = it.detail.orEmpty().getLocalizedString()
      positiveButton = "close".getLocalizedString()
    }
  }
}
