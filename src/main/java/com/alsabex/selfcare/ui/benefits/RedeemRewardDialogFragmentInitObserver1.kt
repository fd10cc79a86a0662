/*
 * Reacts to redeem-reward UI events on the dialog fragment. An error is mapped to a backend error
 * model, tracked, and shown as a dialog that can't be cancelled. A success whose value is Unit is
 * logged to AppsFlyer with the user, reward and time, tracked, and shown as a success dialog that
 * can be cancelled. Loading does nothing, and completion shows the progress indicator.
 */
package com.alsabex.selfcare.ui.benefits

import android.view.View
import app.analytics3.EventTracker
import error.mapServiceError
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.LoadingEvent
import ui.state.RewardStateSuccess
import ui.state.UiEvent

class RedeemRewardDialogFragmentInitObserver1(private val fragment: RedeemRewardDialogFragment) : Function1<UiEvent, Unit> {
    override fun invoke(event: UiEvent) {
        when (event) {
            is ErrorEvent -> {
                val model = mapServiceError(-1, event.error).resolveBackendError()

                fragment.dataLazy.value.forwardEventWithParams("error_reward_page", "active_rewards_listing_page")
                // With a null positive button text, the error dialog sets no positive button
                // label.
                fragment.showDialog(
                    title = getLocalizedString(model.title),
                    subtitle = getLocalizedString(model.message),
                    image = R.drawable.ic_popup_crossed,
                    positiveButtonText = null,
                    cancelable = false
                )
            }
            LoadingEvent -> {

            }
            CompletedEvent -> {
                fragment.binding.progressIndicator.visibility = View.VISIBLE
            }
            is RewardStateSuccess -> {
                // Success values other than Unit are ignored.
                if (event.value is Unit) {
                    // A missing reward id or redeem type is sent as an empty string, and the
                    // timestamp is in epoch milliseconds.
                    val aFParams = hashMapOf<String, Any>("cxu_id" to fragment.dependencyLazy.value.userId,
                        "promotion_id" to (fragment.reward?.rewardID ?: ""),
                        "promotion_name" to (fragment.reward?.redeemType ?: ""),
                        "timestamp" to System.currentTimeMillis())

                    EventTracker.logAppsFlyerEvent("reward_redemption_successful", aFParams)
                    fragment.dataLazy.value.forwardEventWithParams("reward_redemption_successful", "active_rewards_listing_page")
                    fragment.showDialog(
                        title = getLocalizedString("reward_redeem_success_title"),
                        subtitle = getLocalizedString("reward_redeem_success_message"),
                        image = R.drawable.ic_popup_checked,
                        positiveButtonText = getLocalizedString("ok"),
                        cancelable = true
                    )
                }
            }
        }
    }
}
