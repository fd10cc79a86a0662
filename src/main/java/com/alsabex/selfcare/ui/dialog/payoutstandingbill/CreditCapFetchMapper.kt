/*
 * A stateless singleton that maps a BillingSummary to its creditCap, so one instance serves every
 * caller.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import app.credit.BillingSummary
import app.credit.CreditCapModel

private object CreditCapFetchMapper : (BillingSummary) -> CreditCapModel {
    override fun invoke(summary: BillingSummary): CreditCapModel =
            summary.creditCap
}
