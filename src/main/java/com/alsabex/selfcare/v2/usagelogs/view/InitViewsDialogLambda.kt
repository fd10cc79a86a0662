/*
 * Fills the email confirmation dialog with a localized title, the prebuilt spannable message, a
 * localized confirm label, an empty negative label and a ConfirmDialogListener, so that confirming
 * sends the email action.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import android.text.SpannableString
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.DialogParams

internal class InitViewsDialogLambda(private val dialogMessage: SpannableString, private val fragment: UsageLogsConfirmationFragment): (DialogParams) -> Unit {

    override fun invoke(params: DialogParams) {
        val dialog = params

        dialog.title = getLocalizedString("usage_dialog_email_title")

        dialog.message = dialogMessage

        dialog.positiveButton = getLocalizedString("whatsapp_update_confirm_button")

        dialog.negativeButton = ""

        dialog.listener = ConfirmDialogListener(fragment)
    }
}
