/*
 * Callback for a completed line rename that launches UpdateLineNameSaveJob in the view model's
 * scope, because the job's invoke is suspending.
 */
package com.alsabex.selfcare.v2.numberSelection

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class UpdateLineNameSaveHandler(
    private val viewModel: NumberSelectionViewModel,
    private val action: UpdateName
): (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        viewModel.viewModelScope.launch {
            UpdateLineNameSaveJob(viewModel, action).invoke()
        }
    }
}
