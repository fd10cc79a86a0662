/*
 * Fills a DialogParams with a localized error title, the email error message and a got-it button
 * label.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.DialogParams

object ErrorDialogLambda : (DialogParams) -> Unit {
    override fun invoke(dialogParams: DialogParams) = with(dialogParams) {
        title = getLocalizedString("uh_oh")
        message = getLocalizedString("email_error_msg")
        positiveButton = getLocalizedString("got_it")
    }
}
