/*
 * Handles a failed add-on request by first closing the optional progress dialog, then showing an
 * alert built from the exception's message, or the unknown-error title and message with OK and
 * Retry labels when the message is null.
 */
package com.alsabex.selfcare.v2.settings.view

import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.ErrorDialogs
import dialog.AppDialog

internal class AddonActionErrorHandler(
    private val dialog: AppDialog?,
    private val fragment: IntlSettingsFragment
) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        dialog?.finish()
        // A detached fragment has no context, so the dialog is still closed but no alert is shown.
        val ctx = fragment.context ?: return
        val errorMessage = e.message
        val alert = if (errorMessage != null) {
            ErrorDialogs.showSimpleDialog(ctx, null, errorMessage)
        } else {
            val resources = ErrorDialogs.unknownErrorResources
            ErrorDialogs.showDialog(
                ctx,
                resources.titleRes,
                resources.messageRes,
                null,
                null,
                R.string.ok,
                R.string.retry
            )
        }
        alert.show()
    }
}
