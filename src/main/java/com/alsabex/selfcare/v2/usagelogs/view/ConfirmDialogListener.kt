/*
 * Sends SendEmailAction to the confirmation fragment's view model on a positive click, reading
 * fragment.viewModel at click time.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import com.alsabex.selfcare.v2.dialogs.DialogClickListener2
import com.alsabex.selfcare.v2.usagelogs.viewmodel.SendEmailAction

class ConfirmDialogListener(private val fragment: UsageLogsConfirmationFragment) : DialogClickListener2 {
  override fun onPositiveClick() {
    fragment.viewModel.onAction(SendEmailAction)
  }
}
