/*
 * For any pair, and only while the fragment's activity is alive, shows a non-cancelable localized
 * dialog about resending the bill, with yes and no buttons.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.ui.dialog.DialogConfig

internal class IntlBillHistoryFragmentObserveData4(private val fragment: IntlBillHistoryFragment) :
  Function1<Pair<*, *>?, Unit> {
  override fun invoke(i: Pair<*, *>?) {
    if (fragment.isActivityAlive()) {
      DialogConfig().apply {
        title = "resnd_bill_dialog_title".getLocalizedString()
        message = "resnd_bill_dialog_message".getLocalizedString()
        backgroundColorResId = R.color.ncl_toolbar_bg_color
        textColorResId = R.color.ncl_textColorPrimary
        iconResId = R.drawable.ic_close_dark
        title2 = "yes".getLocalizedString()
        buttonText2 = "no".getLocalizedString()
        cancelable = false
        // Both actions receive 1. The pair's contents are never read.
        primaryAction = BillActionRunnable(fragment, 1)
        buttonAction = BillsDeferredTask(1)
      }.show(fragment.context)
    }
  }
}
