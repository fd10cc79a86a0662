/*
 * Applies a line rename: it copies the selected line and sets the new name. When the eSIM status
 * refers to the same service instance, it updates that status and the stored selected line. It
 * then saves the renamed line, reloads all lines, and emits RewardStateSuccess with InitialState.
 */
package com.alsabex.selfcare.v2.numberSelection

import com.alsabex.selfcare.model.ResultState
import com.alsabex.selfcare.v2.numberSelection.repository.MultiLineRepositoryImpl
import ui.state.RewardStateSuccess

internal class UpdateLineNameSaveJob(
    private val viewModel: NumberSelectionViewModel,
    private val action: UpdateName
) {
    suspend fun invoke() {
        // With no selected line the rename is skipped, but the lines still reload and the success
        // event still fires.
        viewModel.selectedTelcoInfo.value?.copy()?.also { telco ->
            telco.circlesInfo.lineName = action.newLineName
            val esimStatus = viewModel.mutableEsimStatus.value
            if (esimStatus != null && esimStatus.first?.serviceInstanceNo == telco.serviceInstanceNo) {
                viewModel.mutableEsimStatus.postValue(Pair(telco, esimStatus.second ?: 0))
                (viewModel.multiLineRepository as MultiLineRepositoryImpl).multiLinePreferences.setSelectedTelcoLine(telco)
            }
            viewModel.multiLineRepository.updateActivatedTelcoInfoName(telco)
        }
        val telcoLines = viewModel.multiLineRepository.getAllTelcoLine()
        viewModel.mutableTelcoLines.value =
            ResultState.Success(
                telcoLines
            )
        viewModel.actionEvents.emit(RewardStateSuccess(InitialState))
    }
}
