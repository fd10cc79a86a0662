/*
 * Sets up the expired-activation dialog with the same progress icon but an expired title and
 * message. Unlike the waiting dialog, it is marked dismissible and has a localized "ok" positive
 * button.
 */
package com.alsabex.selfcare.ui.shop.activation

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.AndroidResources
import com.alsabex.selfcare.v2.dialogs.DialogParams

internal object OttActivationDialogFragmentShowProgressDialogExpired1 : (DialogParams) -> Unit {

    override fun invoke(params: DialogParams) {
        params.title = getLocalizedString("activate_your_account_expired")
        params.message = getLocalizedString("activate_your_account_message_expired")
        params.icon = AndroidResources.toIntResource(R.drawable.ic_progress)
        params.dismissible = true
        params.positiveButton = getLocalizedString("ok")
    }
}
