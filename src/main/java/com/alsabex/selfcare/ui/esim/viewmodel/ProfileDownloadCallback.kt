/*
 * Relays eSIM profile download events for one order to EsimInstallationViewModel. Started and
 * success results are emitted through coroutines launched on the view model's scope. Every event
 * is also tracked as a "download_profile" analytics event with the order reference as
 * activationCode. On failure, a subscriptionErrorCode is extracted from the JSON error body when
 * present and passed to showDefaultError in place of the plain error message.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import esim.ActivationCallback
import logging.Logger
import kotlinx.coroutines.launch
import org.json.JSONObject
import response.EsimInstallResponse

class ProfileDownloadCallback constructor(
    private val viewModel: EsimInstallationViewModel,
    private val orderRef: String,
) :
    ActivationCallback {
    override fun onActivationSuccess(response: EsimInstallResponse?) {
        viewModel.logTotalTime()
        Logger.setTag("ESimInstallations")
        Logger.d("downloadProfile:onActivationSuccess: ${response?.errorBody}")
        // A null response is still tracked below, but no success is emitted.
        response?.let {
            viewModel.viewModelScope.launch { viewModel.emitActivationSuccess(it) }
        }
        viewModel.trackAnalyticsEvent(
            "download_profile",
            "success",
            errorCode = null,
            activationCode = orderRef,
            message = "${response?.errorBody}"
        )
    }

    override fun onActivationFailed(response: EsimInstallResponse?) {
        viewModel.logTotalTime()
        var subsErrorCode: String? = null
        // errorMessage may be a JSON string or a nested object; for example, the body
        // {"errorMessage":"{\"subscriptionErrorCode\":\"E42\"}"} yields subsErrorCode "E42".
        response?.errorBody?.let { errorJson ->
            try {
                val errorJsonObject = JSONObject(errorJson)
                if (errorJsonObject.has("errorMessage")) {
                    var errorMessageObject = JSONObject()
                    if (errorJsonObject.get("errorMessage") is String) {
                        // A string without subscriptionErrorCode leaves errorMessageObject empty,
                        // so subsErrorCode stays null.
                        errorJsonObject.getString("errorMessage")
                            .takeIf { it.contains("subscriptionErrorCode") }
                            ?.let { errMsg ->
                                errorMessageObject = JSONObject(errMsg)
                            }
                    } else if (errorJsonObject.get("errorMessage") is JSONObject) {
                        errorMessageObject = errorJsonObject.getJSONObject("errorMessage")
                    }
                    if (errorMessageObject.has("subscriptionErrorCode") && !errorMessageObject.isNull(
                            "subscriptionErrorCode"
                        )
                    ) {
                        subsErrorCode = errorMessageObject.getString("subscriptionErrorCode")
                    }

                }
            } catch (e: Exception) {
                // A malformed body is logged and recorded rather than rethrown, and the failure is
                // still reported with the plain error message.
                Logger.e(e)
                viewModel.firebaseCrashlytics.recordException(Throwable(viewModel.toString()))
            }
        }
        try {
            viewModel.trackAnalyticsEvent(
                "download_profile",
                "failed",
                errorCode = subsErrorCode?.let { "${it}_${response?.errorMessage}" } ?: response?.errorMessage,
                activationCode = orderRef,
                message = response?.errorBody.toString()
            )
            response?.let {
                viewModel.firebaseCrashlytics.recordException(
                    Throwable(GsonInstrumentation.toJson(Gson(), it))
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Runs in finally, so the user still sees the error even if tracking or recording
            // throws.
            response?.let {
                viewModel.showDefaultError(
                    it.status,
                    if (subsErrorCode.isNullOrBlank()) it.errorMessage else subsErrorCode
                )
            }
        }
    }

    override fun onActivationStarted(response: EsimInstallResponse?) {
        viewModel.viewModelScope.launch { viewModel.emitActivationStarted() }
        viewModel.trackAnalyticsEvent(
            "download_profile",
            "started",
            errorCode = null,
            activationCode = orderRef,
            message = "${response?.errorBody}"
        )
    }
}
