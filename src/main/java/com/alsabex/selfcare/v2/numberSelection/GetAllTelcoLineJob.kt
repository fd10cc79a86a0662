/*
 * Reloads every telco line from the multi-line repository and publishes it as a Success result,
 * without showing loading or touching eSIM status.
 */
package com.alsabex.selfcare.v2.numberSelection

import com.alsabex.selfcare.model.ResultState

internal class GetAllTelcoLineJob(
    private val viewModel: NumberSelectionViewModel
) {

    suspend fun invoke() {
        val telcoLines = viewModel.multiLineRepository.getAllTelcoLine()
        viewModel.mutableTelcoLines.value =
            ResultState.Success(
                telcoLines
            )
    }
}
