/*
 * Suspending job that emits CompletedEvent to the view model's action events.
 */
package com.alsabex.selfcare.v2.numberSelection

import ui.state.CompletedEvent

internal class UpdateLineNameJob(
    private val viewModel: NumberSelectionViewModel
) {
    suspend fun invoke() {
        viewModel.actionEvents.emit(CompletedEvent)
    }
}
