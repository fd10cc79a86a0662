/*
 * Reacts to an error pair: when the flag is true, it shows a localized generic error dialog, and
 * whenever an exception is present, it logs it under the fragment's tag.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.ui.dialog.DialogConfig

internal class IntlBillHistoryFragmentObserveData2(private val fragment: IntlBillHistoryFragment) :
  Function1<Pair<Boolean, Throwable?>?, Unit> {
  override fun invoke(it: Pair<Boolean, Throwable?>?) {
    if (it != null && it.first) {
      // The dialog is shown with the application context, not the fragment's own context.
      val applicationContext = fragment.requireContext().applicationContext
      val error = "dialog_error_message_unknown".getLocalizedString()
      applicationContext?.let { context ->
        DialogConfig().apply {
          title = "dialog_error_title".getLocalizedString()
          message = error
        }.show(context)
      }
    }

    it?.second?.also {
      fragment.formatter.logHandledException(IntlBillHistoryFragment.TAG, it)
    }
  }
}
