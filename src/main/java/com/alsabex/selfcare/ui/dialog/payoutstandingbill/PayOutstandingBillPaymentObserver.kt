/*
 * On a payment result, dismisses the dialog and hands any set callback a popup action built from
 * the response. It then calls h0 with the dashboard refresh key.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import app.billing.BillPaymentResponse
import com.alsabex.api.model.common.Action

class PayOutstandingBillPaymentObserver(
    private val fragment: OutstandingBillDialogFragment
) : (BillPaymentResponse) -> Unit {

    override fun invoke(result: BillPaymentResponse) {
        fragment.dismiss()

		val callback = fragment.callback

		if (callback != null) {
			callback.handle(
					action = Action(type = "popup", data = result.buildAction(fragment.requireContext())),
					origin = null
			)
		}
		// This runs with or without a callback, and is skipped only when the fragment has no
		// activity.
		fragment.activity?.supportFragmentManager?.h0(
				androidx.core.os.a_2.b(),
				"dashboard-refresh-all-page"
		)
	}
}
