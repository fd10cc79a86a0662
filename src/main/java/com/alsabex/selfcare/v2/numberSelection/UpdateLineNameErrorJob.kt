/*
 * Emits the given error, wrapped in an ErrorEvent, to the view model's action events.
 */
package com.alsabex.selfcare.v2.numberSelection

import ui.state.ErrorEvent

internal class UpdateLineNameErrorJob(
    private val viewModel: NumberSelectionViewModel,
    private val error: Throwable
) {
    suspend fun invoke() {
        viewModel.actionEvents.emit(ErrorEvent(error))
    }
}
