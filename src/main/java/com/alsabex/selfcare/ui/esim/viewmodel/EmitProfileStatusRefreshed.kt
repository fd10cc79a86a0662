/*
 * Emits ProfileStatusRefreshed wrapping a ProfileStatusResponse, so collectors can tell a refresh
 * apart from a ProfileStatusChanged event.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

import esim.ProfileStatusRefreshed
import data.ProfileStatusResponse

internal suspend fun EsimInstallationViewModel.emitProfileStatusRefreshed(getProfileStatusResponse: ProfileStatusResponse) {
    resultFlow.emit(ProfileStatusRefreshed(getProfileStatusResponse))
}
