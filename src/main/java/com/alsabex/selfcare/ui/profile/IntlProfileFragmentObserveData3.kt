/*
 * Shows a localized unknown-error dialog whenever a non-null flag arrives. Only nullness is
 * checked, so false also shows it, and null is ignored.
 */
package com.alsabex.selfcare.ui.profile

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.util.ErrorDialogs

internal class IntlProfileFragmentObserveData3(
  private val fragment: IntlProfileFragment,
) : Function1<Boolean?, Unit> {
  override fun invoke(error: Boolean?) {
    error?.let {
      ErrorDialogs.showSimpleDialog(fragment.activity, getLocalizedString("dialog_error_title"), getLocalizedString("dialog_error_message_unknown"))
          .show()
    }
  }
}
