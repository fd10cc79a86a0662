/*
 * Passes the result of eSIM JWT authentication to the installation view model and logs it to
 * analytics. Each handler launches an emit of the result on the view model's event flow in
 * viewModelScope, then logs a jwt_authentication event right away through the repository's
 * tracker. Because the emit is launched, the log call can run before the event is delivered. Only
 * the error path also posts null to the loading LiveData.
 */
package com.alsabex.selfcare.repo.esiminstall

import results.EsimInstallResult

import androidx.lifecycle.viewModelScope

import com.alsabex.selfcare.ui.esim.viewmodel.EsimInstallationViewModel

import kotlinx.coroutines.launch

class EsimAuthCallback(
    private val viewModel: EsimInstallationViewModel,
    private val repository: EsimRepositoryImpl
) {
    fun onLoginSuccess(result: EsimInstallResult) {
        // emit suspends, so it needs a coroutine; viewModelScope cancels it if the view model is
        // cleared.
        viewModel.viewModelScope.launch {
            viewModel.eventsFlow.emit(result)
        }
        repository.logger.value.logFirebaseEvent(
            eventName = "jwt_authentication",
            screenName = viewModel.orderRefState.value?.first ?: "",
            params = hashMapOf(
                "status" to "success",
                "device_type" to "Android",
                "order_ref" to (viewModel.orderRefState.value?.second ?: ""),
                "status" to "success",
                "message" to "${result.errorMessage}"
            ), true
        )
    }

    fun onLoginError(result: EsimInstallResult) {
        viewModel.viewModelScope.launch {
            viewModel.eventsFlow.emit(result)
        }
        // postValue allows this to be called from any thread; the value is applied on the main
        // thread later.
        viewModel.loadingLiveData.postValue(null)
        repository.logger.value.logFirebaseEvent(
            eventName = "jwt_authentication",
            screenName = "oneclick_esim_install",
            params = hashMapOf(
                "status" to "failed",
                "errorcode" to result.errorCode,
                "order_ref" to (viewModel.orderRefState.value?.second ?: ""),
                "device_type" to "Android",
                "message" to result.errorMessage
            ), true
        )
    }
}
