/*
 * Shows the usage logs fragment's progress bar only when the event is a CompletedEvent, and hides
 * it otherwise with INVISIBLE, so the bar keeps its layout space.
 */
package com.alsabex.selfcare.v2.usagelogs.view

import android.view.View
import ui.state.CompletedEvent
import ui.state.UiEvent

internal class ObserveProgressLambda(private val fragment: UsageLogsFragment): (UiEvent) -> Unit {

    override fun invoke(event: UiEvent) {
        val uiEvent: UiEvent = event

        val isProgressStart = uiEvent is CompletedEvent
        fragment.binding.progressBar.visibility = if (isProgressStart) View.VISIBLE else View.INVISIBLE
    }
}
