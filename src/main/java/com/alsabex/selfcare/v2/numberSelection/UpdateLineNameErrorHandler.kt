/*
 * Error callback that launches UpdateLineNameErrorJob in the view model's scope, which emits the
 * Throwable as an ErrorEvent to action events.
 */
package com.alsabex.selfcare.v2.numberSelection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class UpdateLineNameErrorHandler(
    private val viewModel: NumberSelectionViewModel
): (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
        viewModel.viewModelScope.launch {
            UpdateLineNameErrorJob(viewModel, p1).invoke()
        }
    }
}
