/*
 * Suspends while emitting the EsimInstallResultCompanion object on the view model's resultFlow.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

import esim.EsimInstallResultCompanion

internal suspend fun EsimInstallationViewModel.emitActivationStarted() {
    resultFlow.emit(EsimInstallResultCompanion)
}
