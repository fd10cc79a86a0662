/*
 * Builds a localized reset dialog and shows it on the fragment's own manager, with the fragment as
 * target under request code 1004.
 */
package com.alsabex.selfcare.v2.settings.view

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.CommonDialog

/** Shows the settings reset dialog while the fragment is added. */
internal class ResetDialogShower(
    private val fragment: IntlSettingsFragment
) : () -> Unit {
    override fun invoke() {
        // Both guards return silently, so the dialog is shown only from an attached fragment with
        // a fragment manager.
        val fm = fragment.fragmentManager ?: return
        if (!fragment.isAdded) return
        CommonDialog.create {
            title = getLocalizedString("setting_reset_dialog_title")
            positiveButton = getLocalizedString("roaming_toggle_popup_button")
            message = getLocalizedString("setting_reset_dialog_message")
        }.apply {
            setTargetFragment(fragment, 1004)
            show(fm, CommonDialog.TAG)
        }
    }
}
