/*
 * Drives the add-reward bottom sheet from view-model UI events. LoadingEvent is ignored.
 * CompletedEvent hides the keyboard and sets the apply button loading. ErrorEvent shows a failure
 * dialog. A success value is dispatched by type: RewardMessageText publishes a success result to
 * the parent and closes the sheet, while ErrorRewardsState shows an inline invalid-code message.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import android.view.View
import androidx.core.os.bundleOf
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.util.UiUtils
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.LoadingEvent
import ui.state.RewardStateSuccess
import ui.state.UiEvent

internal class AddRewardBottomSheetStateObserver(private val fragment: AddRewardBottomSheet)
    : (UiEvent) -> Unit {

    override fun invoke(p1: UiEvent) {
        when (p1) {
            LoadingEvent -> return
            is ErrorEvent -> return onApplyError()
            CompletedEvent -> return onApplyCompleted()
            is RewardStateSuccess -> return onRewardResult(p1.value)
        }
    }

    private fun onApplyCompleted() {
        UiUtils.hideKeyboard(fragment.view)
        fragment.binding.btnApply.setLoading(true, true)
    }

    /**
     * A value of any other type, including null, leaves the sheet unchanged.
     */
    private fun onRewardResult(result: Any?) {

        when (result) {
            is RewardMessageText -> return onPromoCodeValid()
            is ErrorRewardsState -> return onPromoCodeInValid()
        }
    }

    private fun onPromoCodeInValid() {
        fragment.binding.txtError.apply {
            visibility = View.VISIBLE
            text = getLocalizedString("rewards_code_invalid")
        }
        fragment.binding.btnApply.setLoading(false, true)
    }

    private fun onPromoCodeValid() {
        fragment.binding.btnApply.setLoading(false, false)
        fragment.binding.txtError.visibility = View.GONE
        // The result is set on the parent fragment manager before dismissing, so any listener
        // registered there for c_promo_add_success_parent receives the s_promo_add_success flag.
        fragment.parentFragmentManager.setFragmentResult("c_promo_add_success_parent", bundleOf("s_promo_add_success" to true))
        fragment.dismiss()
    }

    /**
     * A service failure shows a dialog rather than the inline error, so the inline text is hidden
     * to avoid showing both.
     */
    private fun onApplyError() {
        fragment.binding.btnApply.setLoading(false, true)
        CommonDialog.make(AddRewardBottomSheetCommonErrorAction)
            .show(fragment.parentFragmentManager, CommonDialog.TAG)
        fragment.binding.txtError.visibility = View.GONE
    }
}
