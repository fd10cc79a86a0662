/*
 * Shows an error dialog when the fragment's error flag is true; a false value does nothing, and no
 * open dialog is closed.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.dialogs.CommonDialog

/**
 * Lambda for observing the error value
 */
internal class ContactUsErrorLambda(private val fragment: ContactUsFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(isError: Boolean) {
        if (isError) {
            // Texts are read from the fragment at each error, not once at construction.
            val title = fragment.errorTitle
            val desc = fragment.unknownErrorMessage
            UiUtils2.showDialogIfAdded(
                fragment,
                CommonDialog.create(ContactUsShowErrorLambda(title, desc)),
                CommonDialog.TAG
            )
        }
    }
}
