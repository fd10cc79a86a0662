/*
 * Turns UI events from the OTT activation flow into dialogs on the given fragment. An error closes
 * the open dialogs and shows an error popup. CompletedEvent shows a progress dialog. A success
 * carrying an OpenUrlAction closes the dialogs and hands the URL to the navigator. An
 * ActivationState always closes the dialogs and, when enabled, shows the expired dialog.
 * LoadingEvent is ignored, and so are success values of any other type. Each shown branch logs an
 * event through trackEvent.
 */
package com.alsabex.selfcare.ui.shop.activation

import androidx.core.os.bundleOf
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.ui.benefits.DialogActionListener
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.LoadingEvent
import ui.state.RewardStateSuccess
import ui.state.UiEvent
import error.mapServiceError

internal class OttActivationDialogFragmentInitObserver1(
    private val fragment: OttActivationDialogFragment
) : (UiEvent) -> Unit {

    override fun invoke(state: UiEvent) {
        if (state is ErrorEvent) {
            OttActivationDialogFragment.dismissAll(fragment)
            // The error is mapped with a code of -1 and resolved to a title and message, which are
            // then localized.
            val errorResponse = mapServiceError(-1, state.error).resolveBackendError()
            val titleMsg = getLocalizedString(errorResponse.title)
            val message = getLocalizedString(errorResponse.message)
            fragment.trackEvent("email_notification_confirmation_failure", "Email_notification_confirmation")
            // A null button text means this builder sets no positive button on the error popup.
            val createError = CommonDialog.make(OttActivationDialogFragmentShowDialog1(titleMsg, message, null))
            createError.positiveListener = DialogActionListener(2, fragment, false)
            createError.show(fragment.parentFragmentManager, CommonDialog.TAG)
        } else if (state != LoadingEvent) {
            if (state == CompletedEvent) {
                // It is stored on the fragment, not kept locally, so code that holds the fragment
                // can reach it later.
                fragment.progressDialog = CommonDialog.make(OttActivationDialogFragmentShowProgressDialog1)
                fragment.trackEvent("activation_taking_time_pop_up", "Activate_OTT_page")
                fragment.progressDialog.show(fragment.parentFragmentManager, CommonDialog.TAG)
            } else if (state is RewardStateSuccess) {
                val data = state.value
                if (data is OpenUrlAction) {
                    OttActivationDialogFragment.dismissAll(fragment)
                    val url = data.url
                    fragment.trackEvent("ott_url_opened", "Activate_OTT_page")
                    val navigator = fragment.navigator
                    // The URL goes to the navigator as state under "x-url" before it creates the
                    // destination. Each call is skipped if navigator is null at that moment.
                    navigator?.restoreState(bundleOf("x-url" to url))
                    val navigator2 = fragment.navigator
                    navigator2?.createFragment(1001, false, null)
                } else if (data is ActivationState) {
                    // When disabled, it only closes the dialogs; when enabled, it also shows the
                    // expired dialog and logs a failure event.
                    if (!data.enabled) {
                        OttActivationDialogFragment.dismissAll(fragment)
                    } else {
                        OttActivationDialogFragment.dismissAll(fragment)
                        fragment.progressDialogExpired = CommonDialog.make(OttActivationDialogFragmentShowProgressDialogExpired1)
                        fragment.trackEvent("ott_activation_failure", "email_notification_confirmation_page")
                        fragment.progressDialogExpired.show(fragment.parentFragmentManager, CommonDialog.TAG)
                    }
                }
            }
        }
    }
}
