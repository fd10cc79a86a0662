/*
 * Hides the progress indicator by setting the view model's visibility to GONE.
 */
package com.alsabex.selfcare.ui.bills

import android.view.View

class HideProgressRunnable(val viewModel: BillsViewModel) : qn.a_2 {
  override fun run() {
    viewModel.visibility.value = View.GONE
  }
}
