/*
 * Applies each visibility value to the fragment's progress bar; a null value throws.
 */
package com.alsabex.selfcare.ui.bills

internal class IntlBillHistoryFragmentObserveData1(private val fragment: IntlBillHistoryFragment) :
  Function1<Int?, Unit> {
  override fun invoke(it: Int?) {
    fragment.binding?.progressBar?.visibility = it!!
  }
}
