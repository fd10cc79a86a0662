/*
 * Builds an InstallationFailedEvent from the SDK's raw status and error code, which may be null,
 * and adds the localized one-click failure message. It then emits the event on resultFlow.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

import com.alsabex.localization.utility.getLocalizedString
import esim.InstallationFailedEvent
import response.EsimInstallResponse

internal suspend fun EsimInstallationViewModel.emitDefaultError(
    sdkResult: Int, sdkErrorCode: String?
) {
    val defaultResult = EsimInstallResponse().apply {
        status = sdkResult
        errorCode = sdkErrorCode
        errorMessage = getLocalizedString("one_click_installation_failed_message")
    }
    resultFlow.emit(InstallationFailedEvent(defaultResult))
}
