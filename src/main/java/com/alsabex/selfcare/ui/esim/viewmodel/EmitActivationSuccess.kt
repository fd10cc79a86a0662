/*
 * Wraps an EsimInstallResponse in a ProfileStatusChanged event and emits it on the view model's
 * resultFlow.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

import esim.ProfileStatusChanged
import response.EsimInstallResponse

internal suspend fun EsimInstallationViewModel.emitActivationSuccess(response: EsimInstallResponse) {
    resultFlow.emit(ProfileStatusChanged(response))
}
