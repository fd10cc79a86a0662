/*
 * Fills the parameters of a confirmation dialog with localized title and button labels, and a
 * message formatted with the stored first name.
 */
package com.alsabex.selfcare.help

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.v2.dialogs.DialogParams

class ChatConfirmationDialogBuilder constructor(
    private val t: IntlHelpFragment
) : Function1<DialogParams, Unit> {
    override fun invoke(dialogParams: DialogParams) {
        dialogParams.title = getLocalizedString("resume_chat_title")
        // The first name is read from local storage each time the builder runs and is inserted
        // into the chat_dialog_message format string.
        dialogParams.message = t.getString(
            R.string.chat_dialog_message,
            t.localStore.getString2("first_name")
        )

        dialogParams.positiveButton = getLocalizedString("continue")
        dialogParams.negativeButton = getLocalizedString("rate_dialog_no_thanks")
    }
}
