/*
 * Turns a billing payment response into a result that is posted to the dialog through
 * runOnUiThread as a PaymentResult. A null code counts as failure, the same as any non-zero code.
 * On failure, a missing title or message is replaced separately by the dialog's generic error
 * text.
 */
package com.alsabex.selfcare.ui.dialog

import app.billing.BillPaymentResponse
import kotlin.jvm.functions.Function1

internal class CurrentBillPayDialogCallApiForPayment1(
    private val dialog: CurrentBillPayDialog
) : Function1<BillPaymentResponse, Unit> {

    override fun invoke(response: BillPaymentResponse) {
        val responseCode = response.code
        // A response code of 0 reports the payment as done (1906); anything else is a failure (1907).
        if (responseCode != null && responseCode == 0) {
            dialog.runOnUiThread(
                CurrentBillPayDialog.PaymentResult(
                    1906,
                    dialog, null
                )
            )
        } else {
            val title = response.title ?: dialog.genericErrorTitle
            val message = response.message ?: dialog.genericErrorMessage
            dialog.runOnUiThread(
                CurrentBillPayDialog.PaymentResult(
                    1907,
                    dialog,
                    Pair(title, message)
                )
            )
        }
    }

}
