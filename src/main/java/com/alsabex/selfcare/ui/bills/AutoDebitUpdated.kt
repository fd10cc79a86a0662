/*
 * Applies an auto-debit response to one bill row: on success the row and its list position are
 * republished, and a negative code becomes an error.
 */
package com.alsabex.selfcare.ui.bills

import com.alsabex.api.retrofit.exception.GeneralServiceException
import logging.Logger as Logger2
import app.bills.BillsPaymentItem
import app.billing.AutoDebitResponse

internal class AutoDebitUpdated(
    private val viewModel: BillsViewModel,
    private val billsPaymentItem: BillsPaymentItem,
    private val position: Int
) : (AutoDebitResponse) -> Unit {
    override fun invoke(t: AutoDebitResponse) {
        if (t.code > -1) {
            // For a code of 0 or above, enabledState is copied onto the row's autoDebit, which the
            // !! requires to be non-null.
            billsPaymentItem.paymentType.autoDebit!!.enabled = t.enabledState
            viewModel.outstandingPaymentError.setValue(Pair(billsPaymentItem, position))
        } else {
            Logger2.logger
                .d("Error on update AutoDebit " + t.code)
            // A negative code, e.g. -1, is logged and wrapped in a GeneralServiceException that
            // goes to errorMessage.
            viewModel.errorMessage
                .setValue(
                    Pair(
                        true, GeneralServiceException(
                            t.code,
                            null,
                            null,
                            "Error on update AutoDebit"
                        )
                    )
                )
        }
    }

}
