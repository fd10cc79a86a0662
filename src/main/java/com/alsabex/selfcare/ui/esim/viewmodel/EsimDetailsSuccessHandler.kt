/*
 * Serves as the success callback of the eSIM details request. The response, even if null, goes to
 * activationLiveData. Only when it has a result is an ActivationRequest2 with its ICCID and the
 * order reference posted to errorLiveData and a success event tracked.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

import com.alsabex.selfcare.network.esim.EsimDetailsResponse
import data.ActivationRequest2

/**
 * Handles a successful eSIM details response
 */
internal class EsimDetailsSuccessHandler(
    private val viewModel: EsimInstallationViewModel,
    private val orderRef: String
) : (EsimDetailsResponse?) -> Unit {

    override fun invoke(finalResponse: EsimDetailsResponse?) {

        // Setting value directly needs the main thread, so invoke must be called there.
        viewModel.activationLiveData.value = finalResponse
        finalResponse?.result?.let { result ->
            viewModel.errorLiveData.postValue(ActivationRequest2().also {
                it.iccid = result.iccId
                it.orderRef = orderRef
            })

            viewModel.trackAnalyticsEvent(
                eventName = "esim_details_api",
                status = "success",
                iccid = result.iccId ?: "",
                activationCode = result.activationCode,
                message = ""
            )
        }
    }
}
