/*
 * Clears the past rewards list by submitting no items when an ErrorEvent arrives, and ignores
 * every other UI event.
 */
package com.alsabex.selfcare.v2.dashboard.reward

import ui.state.ErrorEvent
import ui.state.UiEvent

/**
 * Error listener.
 */
internal class PastRewardErrorListener(private val fragment: PastRewardFragment)
    : (UiEvent) -> Unit {

    override fun invoke(p1: UiEvent) {
        when (p1) {
            is ErrorEvent -> return fragment.rewardListAdapter.submitItems(emptyList())
            else -> {}
        }
    }
}
