/*
 * Reacts to a payment result by dismissing the dialog. It then sends the callback, if set, a popup
 * action built from the response. Last, it calls h0 on the activity's fragment manager with the
 * "dashboard-refresh-all-page" key.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import app.billing.BillPaymentResponse
import com.alsabex.api.model.common.Action

class PayCreditCapPaymentObserver(
    private val fragment: CreditCapDialogFragment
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
		// This runs even with no callback; the safe calls skip it when the fragment has no
		// activity.
		fragment.activity?.supportFragmentManager?.h0(
				androidx.core.os.a_2.b(),
				"dashboard-refresh-all-page"
		)
	}
}
