/*
 * Coroutine job that shows loading, then publishes every stored telco line as a Success result.
 * After that it posts the selected line, paired with the line count, to the eSIM status holder.
 */
package com.alsabex.selfcare.v2.numberSelection

import com.alsabex.selfcare.model.ResultState
import kotlinx.coroutines.CoroutineScope

internal class FetchTelcoLinesJob(
    private val viewModel: NumberSelectionViewModel
) {
    suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.showLoading()
        val telcoLines = viewModel.multiLineRepository.getAllTelcoLine()
        // Direct value assignment must run on the main thread, unlike the postValue below.
        viewModel.mutableTelcoLines.value =
            ResultState.Success(
                telcoLines
            )
        val activeTelco = viewModel.multiLineRepository.getSelectedTelcoLine()
        // With no selected line, eSIM status stays untouched; for example, selected line A among 3
        // lines posts (A, 3).
        if (activeTelco != null) {
            viewModel.mutableEsimStatus.postValue(
                Pair(first = activeTelco, second = telcoLines.size)
            )
        }
    }
}
