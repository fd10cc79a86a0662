/*
 * Stateless singleton that fills the success dialog from fixed localization keys: title, sent
 * message, an okay label and an empty negative label. It sets no listener.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.DialogParams

internal object SuccessDialogLambda : (DialogParams) -> Unit {

    override fun invoke(params: DialogParams) {
        val dialog = params

        dialog.title = getLocalizedString("usage_dialog_email_title")

        dialog.message = getLocalizedString("usage_sent_success")

        dialog.positiveButton = getLocalizedString("usage_okay")

        dialog.negativeButton = ""
    }
}
