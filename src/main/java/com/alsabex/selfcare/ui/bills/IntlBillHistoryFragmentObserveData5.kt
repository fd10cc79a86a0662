/*
 * Opens a common dialog in the parent fragment manager only for BillLineItem events; null and
 * other events show nothing.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.selfcare.v2.dialogs.CommonDialog

internal class IntlBillHistoryFragmentObserveData5(private val fragment: IntlBillHistoryFragment) :
  Function1<BillsDialogEvent?, Unit> {
  override fun invoke(it: BillsDialogEvent?) {
    if (it is BillLineItem) {
      CommonDialog.create(IntlBillHistoryFragmentObserveData51(it))
        .show(fragment.parentFragmentManager, CommonDialog.TAG)
    }
  }
}
