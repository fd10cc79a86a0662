/*
 * Fills a DialogParams with a localized success title, the success popup message and a got-it
 * button label.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.DialogParams

object SuccessDialogLambda : (DialogParams) -> Unit {
    override fun invoke(dialogParams: DialogParams) = with(dialogParams) {
        title = getLocalizedString("success")
        message = getLocalizedString("Success_Popup_Message")
        positiveButton = getLocalizedString("got_it")
    }
}
