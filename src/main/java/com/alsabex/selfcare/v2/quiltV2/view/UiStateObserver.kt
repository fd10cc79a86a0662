/*
 * Reacts to UI events from the purchase view model. A RewardStateSuccess is unpacked by its inner
 * state into one of these outcomes: an unsubscribe or subscribe success dialog, a payment web
 * view, a promo-error reset, or reward redemption dialogs. An ErrorEvent maps the service error
 * into an error dialog, and a CompletedEvent ends loading. The unsubscribe, subscribe and rewards
 * paths dismiss the sheet and reset its payment and loading UI before showing their dialog.
 */
package com.alsabex.selfcare.v2.quiltV2.view

import android.content.Intent
import android.net.Uri
import android.view.View
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.util.appendLoginParams
import com.alsabex.selfcare.util.webview.WebViewActivity
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import com.alsabex.selfcare.v2.quiltV2.viewmodel.NoneResult
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PaymentResult
import com.alsabex.selfcare.v2.quiltV2.viewmodel.QuiltIdleState
import com.alsabex.selfcare.v2.quiltV2.viewmodel.QuiltLoadingState
import com.alsabex.selfcare.v2.quiltV2.viewmodel.UserRewardsSuccess
import error.mapServiceError
import logging.Logger
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.RewardStateSuccess
import ui.state.UiEvent

class UiStateObserver(private val fragment: ProductPurchaseBottomSheetDialog) : (UiEvent) -> Unit {
    override fun invoke(uiEvent: UiEvent) {
        when (uiEvent) {
            is RewardStateSuccess -> {
                // Success and error events both call setLoading(true); only CompletedEvent calls
                // it with false.
                fragment.setLoading(true)
                when (val uiState = uiEvent.value) {
                    is QuiltLoadingState -> {
                        // QuiltLoadingState is handled as a finished unsubscribe: the sheet closes
                        // and the unsubscribe success dialog follows.
                        fragment.dismiss()
                        fragment.resetPaymentUi()
                        fragment.resetLoadingUi()
                        fragment.showDialog(
                            title = getLocalizedString("success"),
                            subtitle=getLocalizedString("addon_unsubscribe_success"),
                            image = R.drawable.ic_popup_checked,
                            dismissible =  true
                        )
                    }
                    is QuiltIdleState -> {
                        fragment.dismiss()
                        fragment.resetPaymentUi()
                        fragment.resetLoadingUi()
                        // A success message in the button meta published by PopupDataObserver
                        // switches the texts from the generic subscribe keys to the all-set keys.
                        // The message text itself is not shown.
                        val successMessage = fragment.viewModel.mutableButtonMeta.value?.successMessage
                        val isSuccessMessageEmpty = successMessage.isNullOrBlank()
                        fragment.showDialog(
                            title = getLocalizedString(if (isSuccessMessageEmpty) "success" else "all_set_title"),
                            subtitle = getLocalizedString(if(isSuccessMessageEmpty) "addon_subscribe_success" else "all_set_desc"),
                            image = R.drawable.ic_popup_checked,
                            positiveButtonText = getLocalizedString("btn_awesome"),
                            dismissible = true
                        )
                    }
                    is PaymentResult -> {
                        // Login parameters are appended to the payment url first. Then the order
                        // reference is added as an order_ref query parameter, encoded by
                        // Uri.Builder.
                        val updatedUrl = appendLoginParams(
                            fragment.requireContext(),
                            uiState.paymentUrl,
                            fragment.sessionStore
                        )
                        val finalUrl = Uri.parse(updatedUrl)
                            .buildUpon()
                            .also { builder ->
                                hashMapOf(
                                    "order_ref" to uiState.orderReference
                                ).forEach { (param, value) ->
                                    builder.appendQueryParameter(param, value)
                                }
                            }
                            .build().toString()
                        val activity = fragment.requireActivity()
                        // The web view is started from the host activity with request code 1211,
                        // so its result is delivered to that activity. This sheet is dismissed
                        // right after.
                        activity.startActivityForResult(
                            Intent(
                                activity,
                                WebViewActivity::class.java
                            )
                                .putExtra("x-url",finalUrl)
                                .putExtra("should_instrument_urls",false)
                                .putExtra("enablePullToReferesh",false),
                            1211
                        )
                        fragment.dismiss()
                    }
                    is NoneResult -> {
                        // NoneResult only hides the promo error text, and the sheet stays open.
                        fragment.binding.tvPromoError.visibility = View.GONE
                    }
                    is UserRewardsSuccess -> {
                        fragment.dismiss()
                        fragment.resetPaymentUi()
                        fragment.resetLoadingUi()
                        // One dialog is shown for each incentive redeemed by USER_OR_OTHERS across
                        // all focussed rewards, so several can stack. Because forEach returns
                        // Unit, the elvis branches fire only when userRewards, focussedRewards or
                        // a reward's incentives are null; empty lists do nothing.
                        uiState.userRewards?.focussedRewards?.forEach { reward ->
                            reward.incentives?.forEach { incentiveList ->
                                if (incentiveList.redeemedBy == "USER_OR_OTHERS") {
                                    val title = getLocalizedString("Reward_Redeemed_Title")
                                    val desc = getLocalizedString("voucher_subscribe_success")
                                    val btn = getLocalizedString("btn_redeem_now")
                                    val redeemAction = RewardRedeemAction(reward,fragment)
                                    val dismissAction = RewardDismissAction(fragment)
                                    // Redeem opens the reward detail through RewardRedeemAction,
                                    // and the negative action clears the loading UI through
                                    // RewardDismissAction. Each action is passed through
                                    // DialogCallbackAdapter.
                                    CommonDialog.create(CustomDialogMaker(title, desc, btn)).also {
                                        it.positiveListener=DialogCallbackAdapter(redeemAction)
                                        it.negativeListener=DialogCallbackAdapter(dismissAction)
                                        it.show(fragment.parentFragmentManager, CommonDialog.TAG)
                                    }
                                } else {
                                    fragment.clearLoadingUi()
                                }
                            } ?: fragment.clearLoadingUi()
                        } ?: fragment.clearLoadingUi()
                    }
                    else -> {
                        // Other inner states are only logged.
                        Logger.log("unknown state")
                    }
                }
            }
            is ErrorEvent -> {
                fragment.setLoading(true)
                // The error is mapped with code -1 and resolved to title and message keys, which
                // are then localized for the error dialog.
                val result = mapServiceError(-1, uiEvent.error).resolveBackendError()
                fragment.showDialog(
                    title = getLocalizedString(result.title),
                    subtitle = getLocalizedString(result.message),
                    image = R.drawable.ic_popup_crossed,
                    isError = true
                )
            }
            is CompletedEvent -> {
                fragment.setLoading(false)
            }
            else -> {
                Logger.log("unknown state")
            }
        }
    }
}
