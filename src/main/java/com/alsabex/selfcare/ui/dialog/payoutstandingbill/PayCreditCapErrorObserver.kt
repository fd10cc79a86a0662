/*
 * Ends the credit-cap dialog on an error and tells the user. It converts the throwable to an
 * ApiError. If a callback is set, it routes a quit popup with that error's localized title and
 * message through the callback. Otherwise it falls back to the localized unknown-error string.
 */
package com.alsabex.selfcare.ui.dialog.payoutstandingbill

import androidx.core.view.h1_2
import com.alsabex.api.model.common.Action
import com.alsabex.localization.utility.getLocalizedString

class PayCreditCapErrorObserver(
    private val fragment: CreditCapDialogFragment
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // Dismissal comes first, so the dialog closes on both branches.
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
