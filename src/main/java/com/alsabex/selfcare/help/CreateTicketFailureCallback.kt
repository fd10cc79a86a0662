/*
 * Handles a failed support-ticket request: it logs the throwable, shows a long localized failure
 * toast on the fragment's activity and dismisses the progress dialog it was given.
 */
package com.alsabex.selfcare.help

import android.app.ProgressDialog
import android.widget.Toast
import com.alsabex.localization.utility.getLocalizedString
import logging.Logger as Logger2

class CreateTicketFailureCallback constructor(
    private val t: IntlHelpFragment,
    private val dialog: ProgressDialog
) : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        Logger2.logger.error("Failed to create zendesk support ticket", throwable)
        Toast.makeText(
            t.activity,
            getLocalizedString("support_callback_toast_fail_text"),
            Toast.LENGTH_LONG
        ).show()
        dialog.dismiss()
    }
}
