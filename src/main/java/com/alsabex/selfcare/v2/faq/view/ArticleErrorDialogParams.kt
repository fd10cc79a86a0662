package com.alsabex.selfcare.v2.faq.view

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.DialogParams

/**
 *  Fills in the title, message and close button of the error dialog.
 */
internal class ArticleErrorDialogParams (private val headerText: String, private val descText: String) : Function1<DialogParams, Unit> {

    override fun invoke(params: DialogParams) {
        params.title = headerText
        params.message = descText
        // Only the button label is localized here; the title and message are used as passed in.
        params.positiveButton = "close".getLocalizedString()
    }
}
