/*
 * Sets up the account-activation waiting dialog with a localized title and message and the
 * progress icon. It is marked not dismissible and sets no positive button.
 */
package com.alsabex.selfcare.ui.shop.activation

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.AndroidResources
import com.alsabex.selfcare.v2.dialogs.DialogParams

internal object OttActivationDialogFragmentShowProgressDialog1 : (DialogParams) -> Unit {

    override fun invoke(params: DialogParams) {
        params.title = getLocalizedString("activate_your_account")
        params.message = getLocalizedString("activate_your_account_message")
        params.icon = AndroidResources.toIntResource(R.drawable.ic_progress)
        params.dismissible = false
    }
}
