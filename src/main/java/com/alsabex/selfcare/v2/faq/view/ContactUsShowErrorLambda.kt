/*
 * Fills error dialog parameters with the header and description it was built with, plus a close
 * button label looked up by the close key on each call.
 */
package com.alsabex.selfcare.v2.faq.view

import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.dialogs.DialogParams

/**
 * Lambda for dialog params
 */
internal class ContactUsShowErrorLambda(
    private val header: String,
    private val desc: String
) : Function1<DialogParams, Unit> {
    override fun invoke(params: DialogParams) {
        params.title = header
        params.message = desc
        params.positiveButton = getLocalizedString("close")
    }
}
