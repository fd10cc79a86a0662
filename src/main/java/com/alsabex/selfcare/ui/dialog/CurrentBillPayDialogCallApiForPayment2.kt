/*
 * Handles an error thrown by the payment call. The error is mapped through mapServiceError with -1
 * and then resolveBackendError. Its localized title and message go into the result intent, and the
 * dialog then closes with 1907.
 */
package com.alsabex.selfcare.ui.dialog

import android.content.Intent
import error.mapServiceError
import com.alsabex.localization.utility.getLocalizedString
import kotlin.jvm.functions.Function1

internal class CurrentBillPayDialogCallApiForPayment2(
    private val receiver: CurrentBillPayDialog
) : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        val errorResponse = mapServiceError(-1, error).resolveBackendError()
        // Unlike the success path, this sets the result and finishes on whatever thread invokes
        // the callback, with no runOnUiThread.
        receiver.setResult(
            1907,
            Intent().apply {
                putExtra(
                    "result_failure_title",
                    errorResponse.title.getLocalizedString()
                )
                putExtra(
                    "result_failure_message",
                    errorResponse.message.getLocalizedString()
                )
            })
        receiver.finish()
    }

}
