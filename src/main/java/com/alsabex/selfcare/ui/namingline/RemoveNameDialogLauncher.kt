/*
 * Callable that builds a localized dialog asking whether to remove the line name and shows it. The
 * dialog's positive button reaches ClearNameListener, which sends an empty name.
 */
package com.alsabex.selfcare.ui.namingline

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.CommonDialog

internal class RemoveNameDialogLauncher(private val fragment: EditLineNameFragment) : () -> Unit {
    override fun invoke() {
        val dialog = CommonDialog.create {
            title = getLocalizedString("remove_name_title_dialog")
            message = getLocalizedString("remove_name_desc_dialog")
            positiveButton = getLocalizedString("submit")
            neutralButton = getLocalizedString("no_thanks_btn")
            // The listener holds the fragment so that a positive click can reach its view model.
            listener = ClearNameListener(fragment)
        }
        dialog.show(fragment.parentFragmentManager, CommonDialog.TAG)
    }
}
