/*
 * When any list arrives, even an empty one, starts the outstanding-bills payment screen for a
 * result with request code 7717 and register_listener set to true; null starts nothing.
 */
package com.alsabex.selfcare.ui.bills

import android.content.Intent
import com.alsabex.selfcare.ui.dialog.IntentExtras
import com.alsabex.selfcare.ui.dialog.PayOutstandingBillsDialog

internal class IntlBillHistoryFragmentObserveData7(private val fragment: IntlBillHistoryFragment) :
  Function1<List<*>?, Unit> {
  override fun invoke(it: List<*>?) {
    it?.also {
      with(Intent(fragment.activity, PayOutstandingBillsDialog::class.java)) {
        IntentExtras().apply {
          extras["register_listener"] = true
        }.putExtrasInto(this)
        this
      }.also {
        fragment.startActivityForResult(it, 7717)
      }
    }
  }
}
