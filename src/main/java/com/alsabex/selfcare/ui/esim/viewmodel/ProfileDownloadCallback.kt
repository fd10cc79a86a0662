package com.alsabex.selfcare.ui.esim.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import esim.ActivationCallback
import logging.c_2
import kotlinx.coroutines.launch
import org.json.JSONObject
import response.EsimInstallResponse

/**
 * Forwards download events for one order to the view model and to tracking.
 */
class ProfileDownloadCallback constructor(
    private val viewModel: EsimInstallationViewModel,
    private val orderRef: String,
) :
    ActivationCallback {
    override fun onActivationSuccess(response: EsimInstallResponse?) {
        viewModel.logTotalTime()
        c_2.a.k("ESimInstallations")
        c_2.a.a("downloadProfile:onActivationSuccess: ${response?.errorBody}")
        // Follow-up work runs only when a response exists. Tracking still happens with extraData
        // "null".
        response?.let {
            viewModel.viewModelScope.launch { downloadProfileOnActivationSuccess(viewModel, it) }
        }
        viewModel.trackEvent(
            "download_profile",
            "success",
            msg = null,
            orderRef = orderRef,
            extraData = "${response?.errorBody}"
        )
    }

    override fun onActivationFailed(response: EsimInstallResponse?) {
        viewModel.logTotalTime()
        var subsErrorCode: String? = null
        // errorMessage may be a JSON object, or a string holding JSON. The string is parsed only
        // if it mentions subscriptionErrorCode. A parse failure is logged and leaves subsErrorCode
        // null.
        response?.errorBody?.let { errorJson ->
            try {
                val errorJsonObject = JSONObject(errorJson)
                if (errorJsonObject.has("errorMessage")) {
                    var errorMessageObject = JSONObject()
                    if (errorJsonObject.get("errorMessage") is String) {
                        errorJsonObject.getString("errorMessage")
                            .takeIf { it.contains("subscriptionErrorCode") }
                            ?.let { errMsg ->
                                errorMessageObject = JSONObject(errMsg)
                            }
                    } else if (errorJsonObject.get("errorMessage") is JSONObject) {
                        errorMessageObject = errorJsonObject.getJSONObject("errorMessage")
                    }
                    // A JSON null value is skipped, so it never becomes an error code.
                    if (errorMessageObject.has("subscriptionErrorCode") && !errorMessageObject.isNull(
                            "subscriptionErrorCode"
                        )
                    ) {
                        subsErrorCode = errorMessageObject.getString("subscriptionErrorCode")
                    }

                }
            } catch (e: Exception) {
                c_2.a.e(e)
                viewModel.firebaseCrashlytics.recordException(Throwable(viewModel.toString()))
            }
        }
        try {
            // msg joins code and message, e.g. "E42_Timeout", or is just the message.
            viewModel.trackEvent(
                "download_profile",
                "failed",
                msg = subsErrorCode?.let { "${it}_${response?.message}" } ?: response?.message,
                orderRef = orderRef,
                extraData = response?.errorBody.toString()
            )
            response?.let {
                viewModel.firebaseCrashlytics.recordException(
                    Throwable(GsonInstrumentation.toJson(Gson(), it))
                )
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // The error still shows even if tracking or serialisation throws. Nothing shows
            // without a response.
            response?.let {
                viewModel.showDefaultError(
                    it.code,
                    if (subsErrorCode.isNullOrBlank()) it.message else subsErrorCode
                )
            }
        }
    }

    override fun onActivationStarted(response: EsimInstallResponse?) {
        viewModel.viewModelScope.launch { downloadProfileOnActivationStarted(viewModel) }
        viewModel.trackEvent(
            "download_profile",
            "started",
            msg = null,
            orderRef = orderRef,
            extraData = "${response?.errorBody}"
        )
    }
}
