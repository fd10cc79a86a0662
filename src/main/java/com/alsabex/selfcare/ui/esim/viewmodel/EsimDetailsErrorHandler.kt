/*
 * Serves as the failure callback of the eSIM details request. The throwable is mapped through
 * apiExceptionHandler, posted to activationLiveData as an unsuccessful EsimDetailsResponse, and
 * then logged as a failed analytics event.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

import com.alsabex.selfcare.network.esim.EsimDetailsError
import com.alsabex.selfcare.network.esim.EsimDetailsResponse

/**
 * Handles a failed eSIM details request
 */
internal class EsimDetailsErrorHandler(
    private val viewModel: EsimInstallationViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {

        val errorResponse = viewModel.apiExceptionHandler.toErrorResponse(throwable)

        // postValue lets this run off the main thread, and observers receive the update later on
        // the main thread.
        viewModel.activationLiveData.postValue(
            EsimDetailsResponse(
                failure = EsimDetailsError(
                    message = errorResponse.message,
                    errorCode = errorResponse.errorCode
                ),
                success = false
            )
        )
        viewModel.trackAnalyticsEvent(
            eventName = "esim_details_api",
            status = "failed",
            errorCode = errorResponse.errorCode,
            message = throwable.message.toString()
        )
    }
}
