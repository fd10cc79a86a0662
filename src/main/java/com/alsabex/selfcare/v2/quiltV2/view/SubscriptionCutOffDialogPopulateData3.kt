/*
 * Maps the states of an auto-renewal change onto SubscriptionCutOffDialog. A success carrying
 * AutoRenewalSuccess closes the dialog, posts a dashboard refresh result and shows a subscribe or
 * unsubscribe confirmation. An ErrorEvent shows a cancelable error popup built from the mapped
 * service error. A CompletedEvent only calls updateLoadingState(false). Anything else is logged as
 * an unknown state.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import androidx.core.os.bundleOf
import error.mapServiceError
import com.alsabex.localization.utility.format
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import com.alsabex.localization.utility.makeBold
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.quiltV2.viewmodel.AutoRenewalSuccess
import logging.Logger as Logger2
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.RewardStateSuccess

class SubscriptionCutOffDialogPopulateData3(private val dialog: SubscriptionCutOffDialog) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (p1) {
            is RewardStateSuccess -> {
                dialog.updateLoadingState(true)
                // A RewardStateSuccess with any other payload only updates the loading state and
                // logs.
                if (p1.value is AutoRenewalSuccess) {
                    dialog.dismiss()
                    dialog.activity?.supportFragmentManager?.setFragmentResult("dashboard-refresh-all-page", bundleOf())
                    // subscriptionCutOff must be set before a success arrives; the !! throws
                    // otherwise.
                    val name = dialog.subscriptionCutOff!!.productTitle?.localize()
                    val date = dialog.subscriptionCutOff!!.date
                    // For autoRenew true, name fills "subscribe_message". For false, name and date
                    // fill "unsubscribe_message1", both are made bold there, and
                    // "unsubscribe_message2" is shown as extra text.
                    if (p1.value.autoRenew) {
                        dialog.showCutOffDialog(getLocalizedString("subscribe_success"),
                            String.format(getLocalizedString("subscribe_message"), name), image = R.drawable.ic_popup_checked)
                    } else {
                        dialog.showCutOffDialog(getLocalizedString("unsubscribe_success"),
                            getLocalizedString("unsubscribe_message1")
                                .format(name, date)
                                .makeBold(name, date),
                            getLocalizedString("unsubscribe_message2"),
                            image = R.drawable.ic_popup_checked)
                    }
                } else {
                    Logger2.logger.log("unknown state")
                }
            }

            is ErrorEvent -> {
                dialog.updateLoadingState(true)
                // mapServiceError with code -1 yields localization keys for the title and message,
                // which are then resolved through getLocalizedString.
                val errorMessage = mapServiceError(-1, p1.error).resolveBackendError()
                dialog.showCutOffDialog(getLocalizedString(errorMessage.title),
                    getLocalizedString(errorMessage.message),
                    image = R.drawable.ic_popup_crossed,
                    cancelable = true)
            }
            is CompletedEvent -> {
                dialog.updateLoadingState(false)
            }
            else -> {
                Logger2.logger.log("unknown state")
            }
        }
    }
}
