/*
 * Reacts to each UI event for the referral-code edit dialog by toggling the progress overlay and
 * showing the posted result. Invalid-code and generic errors keep the dialog open with the error
 * shown, the dismiss button visible, Apply disabled and the divider highlighted. An idle result
 * records success, signals a refresh and closes the dialog. An API error closes the dialog and
 * opens a separate popup.
 */
package com.alsabex.selfcare.socials.edit

import android.view.View
import androidx.core.os.bundleOf
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.toIntResource
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.LoadingEvent
import ui.state.RewardStateSuccess
import ui.state.UiEvent

class ReferralEditBottomSheetDialogInitView4(val dialog: ReferralEditBottomSheetDialog) :
    (UiEvent) -> Unit {
    override fun invoke(event: UiEvent) {
        // Loading events leave the overlay as it is; the overlay is shown on CompletedEvent and
        // hidden again on ErrorEvent or when a result arrives.
        when (event) {
            is ErrorEvent -> dialog.binding.layoutProgress.visibility = View.GONE
            is LoadingEvent -> {}
            is CompletedEvent -> dialog.binding.layoutProgress.visibility = View.VISIBLE
            is RewardStateSuccess -> {
                dialog.binding.layoutProgress.visibility = View.GONE
                val state = event.value
                if (state is ReferralEditErrorResult) {
                    dialog.binding.txtError.visibility = View.VISIBLE
                    dialog.showError(state.errorMessage)
                    dialog.binding.btnDismissCode.visibility = View.VISIBLE
                    dialog.binding.applyButton.isEnabled = false
                    dialog.setDividerHighlighted(true)
                } else if (state is ReferralEditIdleResult) {
                    dialog.trackEvent("referral_code_edit_success")
                    // The empty bundle under this key is only a signal; activity is nullable, so a
                    // detached dialog sends no refresh but still dismisses.
                    dialog.activity?.supportFragmentManager?.setFragmentResult(
                        "x-refresh-page",
                        bundleOf()
                    )
                    dialog.dismiss()
                } else if (state is ReferralEditGenericError) {
                    dialog.binding.txtError.visibility = View.VISIBLE
                    // The message carried by the generic error is not shown; a fixed localized
                    // text is used instead.
                    dialog.showError(getLocalizedString("referral_code_already_used"))
                    dialog.binding.btnDismissCode.visibility = View.VISIBLE
                    dialog.binding.applyButton.isEnabled = false
                    dialog.setDividerHighlighted(true)
                } else if (state is ReferralEditApiErrorResult) {
                    dialog.trackEvent("referral_code_edit_error")
                    // The dialog is dismissed first, and the popup is attached to its parent
                    // fragment manager rather than its own.
                    dialog.dismiss()
                    CommonDialog.create {
                        this.title = getLocalizedString(state.apiError.title)
                        this.message = getLocalizedString(state.apiError.message)
                        this.icon = R.drawable.ic_popup_crossed.toIntResource()
                        this.positiveButton = getLocalizedString("close")
                        this.negativeButton = ""
                    }.show(dialog.parentFragmentManager, CommonDialog.TAG)
                }
            }
        }
    }
}
