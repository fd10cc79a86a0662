/*
 * Emits ProfileStatusChanged for a fetched ProfileStatusResponse. emitActivationSuccess sends the
 * same event type, built from an EsimInstallResponse instead.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

import esim.ProfileStatusChanged
import data.ProfileStatusResponse

internal suspend fun EsimInstallationViewModel.emitProfileStatusChanged(
    getProfileStatusResponse: ProfileStatusResponse
) {
    resultFlow.emit(ProfileStatusChanged(getProfileStatusResponse))
}
