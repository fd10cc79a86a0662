/*
 * Handles the fragment's UI events by keeping the pull-to-refresh spinner and the error overlay in
 * step. Loading hides the error and may show the spinner. An error stops the spinner and shows a
 * localized title and message. Completion and reward success stop the spinner and hide the error,
 * and reward success also passes its state to the fragment. Any other UiEvent leaves the views
 * unchanged.
 */
package com.alsabex.selfcare.ui.fragment

import android.view.View
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.util.UiUtils
import error.mapServiceError
import ui.state.CompletedEvent
import ui.state.ErrorEvent
import ui.state.LoadingEvent
import ui.state.RewardStateSuccess
import ui.state.UiEvent

internal class MVVMBaseFragmentV3InitObserve1(private val fragment: MVVMBaseFragmentV3) : (UiEvent) -> Unit {
    override fun invoke(uiEvent: UiEvent) {
        when (uiEvent) {
            LoadingEvent -> {
                // The fragment's shouldShowRefresh decides whether the spinner appears.
                fragment.bBinding.refreshLayout.isRefreshing = fragment.shouldShowRefresh()
                fragment.bErrorBinding.flBaseError.visibility = View.GONE
            }
            is ErrorEvent -> {
                fragment.bBinding.refreshLayout.isRefreshing = false
                val error = uiEvent.error
                // The error is mapped with code -1 and resolved into title and message keys, which
                // are localized below.
                val errorInfo = mapServiceError(-1, error).resolveBackendError()
                fragment.bErrorBinding.errorTitle.text = errorInfo.title.getLocalizedString()
                fragment.bErrorBinding.errorMessage.text = errorInfo.message.getLocalizedString()
                fragment.bErrorBinding.flBaseError.visibility = View.VISIBLE
            }

            CompletedEvent -> {
                // The keyboard is hidden only when an event completes.
                UiUtils.hideKeyboard(fragment.view)
                fragment.bBinding.refreshLayout.isRefreshing = false
                fragment.bErrorBinding.flBaseError.visibility = View.GONE
            }

            is RewardStateSuccess -> {
                fragment.bBinding.refreshLayout.isRefreshing = false
                fragment.bErrorBinding.flBaseError.visibility = View.GONE
                fragment.handleRewardState(uiEvent.state)
            }
        }
    }
}
