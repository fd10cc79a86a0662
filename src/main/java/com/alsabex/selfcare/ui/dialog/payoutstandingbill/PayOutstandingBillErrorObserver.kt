/*
 * Ends the outstanding-bill dialog on an error and reports it. It maps the throwable to an
 * ApiError. A set callback receives a quit popup with that error's localized title and message.
 * With no callback, the localized unknown-error string goes to the fallback call with the
 * fragment's context.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import androidx.core.view.h1_2
import com.alsabex.api.model.common.Action
import com.alsabex.localization.utility.getLocalizedString

class PayOutstandingBillErrorObserver(
        private val fragment: OutstandingBillDialogFragment
        ) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The dialog is dismissed before either branch, so it closes whether or not a callback is
        // present.
        fragment.dismiss()

		val apiError = h1_2.d0(-1, throwable).toApiError()
        val callback = fragment.callback

		if (callback != null) {
			callback.handle(
					action = Action(
							type = "popup",
							data = Action.Data(
									popup = Action.Popup.buildQuitPopup(
											title = getLocalizedString(apiError.title),
											message = getLocalizedString(apiError.message)
									)
							)
					),
					origin = null
			)
		} else {
            com.bumptech.glide.d_2.Z(fragment.requireContext(), getLocalizedString("dialog_error_message_unknown"))
		}
	}
}
