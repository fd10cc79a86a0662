/*
 * Starts the bill PDF download whenever a non-empty string arrives; null or empty values are
 * ignored.
 */
package com.alsabex.selfcare.ui.bills

internal class IntlBillHistoryFragmentObserveData3(private val fragment: IntlBillHistoryFragment) :
  Function1<String?, Unit> {
  override fun invoke(it: String?) {
    if (it?.isNotEmpty() == true) {
      fragment.getViewModel().downloadBillPdf()
    }
  }
}
