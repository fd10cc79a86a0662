/*
 * Shows the confirmation fragment's progress bar only when the event is a CompletedEvent. Any
 * other event hides the bar with GONE, so it takes no layout space.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import android.view.View
import ui.state.CompletedEvent
import ui.state.UiEvent

internal class ObserveDataLambda(private val fragment: UsageLogsConfirmationFragment): (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {
        val uiEvent: UiEvent = event

        val isProgressStart = uiEvent is CompletedEvent
        fragment.binding.progressBar.visibility = if (isProgressStart) View.VISIBLE else View.GONE
    }
}
