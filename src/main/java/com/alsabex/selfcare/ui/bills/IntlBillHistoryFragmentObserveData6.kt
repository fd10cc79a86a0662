/*
 * Shows the result of a bill resend in a simple dialog under the resend title. A value of 0 gives
 * the success message, any other number the failure message, and null shows nothing.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.util.ErrorDialogs

internal class IntlBillHistoryFragmentObserveData6(private val fragment: IntlBillHistoryFragment) :
  Function1<Int?, Unit> {
  override fun invoke(it: Int?) {
    it?.also {
      when (it) {
        // requireActivity throws if the fragment is no longer attached.
        0 -> with(
          ErrorDialogs.showSimpleDialog(
            fragment.requireActivity(),
            "resnd_bill_dialog_title".getLocalizedString(),
            "resend_bill_success_message".getLocalizedString()
          )
        ) {
          show()
        }
        else -> ErrorDialogs.showSimpleDialog(
          fragment.requireActivity(),
          "resnd_bill_dialog_title".getLocalizedString(),
          "resend_bill_failed_message".getLocalizedString()
        ).show()
      }
    }
  }
}
