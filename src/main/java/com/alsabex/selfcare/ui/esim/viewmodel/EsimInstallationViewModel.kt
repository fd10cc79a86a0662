/*
 * Drives eSIM installation by checking an SM-DP+ profile status and routing each recognised status
 * to one of three paths: activation preparation, a direct profile download through the eUICC
 * manager, or a status event emitted on the shared flows. Failures surface as default errors. A
 * direct download registers a broadcast receiver and hands a PendingIntent to
 * EuiccManager.downloadSubscription, so results reach the download callback through that
 * broadcast. eSIM details and install-status updates are RxJava repository calls run on the IO
 * scheduler and observed on the main thread. Their disposables are released in onCleared.
 * Analytics and install updates read orderRefState, so it should hold a value before they run.
 */
package com.alsabex.selfcare.ui.esim.viewmodel

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentFilter
import android.telephony.euicc.DownloadableSubscription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.analytics3.EventTracker
import app.analytics3.FirebaseEventTracker
import app.crashreport.CrashlyticsInstance

import com.alsabex.selfcare.network.esim.EsimInstallationMode
import com.alsabex.selfcare.network.esim.EsimInstallationStatus
import com.alsabex.selfcare.network.esim.EsimDetailsResponse
import com.alsabex.selfcare.repo.esiminstall.EsimInstallRepository
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.numberSelection.repository.NumberSelectionRepository

import error.ApiExceptionHandler

import esim.EsimInstallRequest

import euicc.DownloadSubscriptionReceiver
import euicc.EuiccController

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import logging.Logger
import org.koin.java.KoinJavaComponent

import lpa.DownloadResultHandler
import app.esim.EsimManager

import data.ActivationRequest2
import model.LabelledItem
import response.EsimInstallResponse
import data.ProfileStatusResponse

class EsimInstallationViewModel(
    internal val repository: EsimInstallRepository,
    internal var lpaManager: EsimManager? = null,
    private val multiLineRepository: NumberSelectionRepository,
    internal val apiExceptionHandler: ApiExceptionHandler,
    internal val firebaseCrashlytics: CrashlyticsInstance,
) : ViewModel() {
    /**
     * The second element is the order reference, which is sent as order_ref and used as the key
     * for install updates; the first is passed straight to the Firebase event logger. When unset,
     * the order reference falls back to an empty string.
     */
    internal val orderRefState =
        MutableLiveData<Pair<String?, String?>>()
    private val disposables = CompositeDisposable()
    val eventsFlow = MutableSharedFlow<InstallationEvents>()
    val resultFlow = MutableSharedFlow<InstallationResult>()
    val loadingLiveData = MutableLiveData<String?>()
    val statusLiveData = MutableLiveData<LabelledItem?>()
    val errorLiveData = MutableLiveData<ActivationRequest2>()
    val activationLiveData = MutableLiveData<EsimDetailsResponse?>()
    /**
     * logTotalTime does nothing while this is 0, so no duration is recorded unless a start time
     * has been set.
     */
    private var startTimeMillis = 0L
    private val analyticsTracker = KoinJavaComponent.inject<FirebaseEventTracker>(FirebaseEventTracker::class.java)
    internal val screenTracker = KoinJavaComponent.inject<EventTracker>(EventTracker::class.java)
    /**
     * Written by logTotalTime and consumed by the next trackAnalyticsEvent, which attaches it once
     * and resets it to 0.
     */
    private var durationSeconds = 0L

    fun handleProfileStatus(
        activationRequest: ActivationRequest2,
        response: ProfileStatusResponse?,
    ) {
        val smdpIccidStatus = response?.profileState
        // A null response, a blank status or a status with no matching enum constant all end here
        // with error code 1. With a null response the message becomes the string "null", because
        // toString is called on a null receiver.
        if (response == null || smdpIccidStatus.isNullOrBlank() || fromStatus(
                smdpIccidStatus.lowercase(
                    Locale.ROOT
                )
            ) == null
        ) {
            showDefaultError(1, response?.errorCode)
            trackAnalyticsEvent(
                eventName = "profile_status_check",
                status = "failed-with-no-errorcode",
                errorCode = response?.errorCode ?: "",
                iccid = activationRequest.iccid.toString(),
                message = response?.toJson().toString(),
            )
            return
        }

        // The reported outcome is the status itself unless it is not handled below
        var eventOutcome = smdpIccidStatus.lowercase(Locale.ROOT)
        // Matching is on the lowercased enum name, so "READY_FOR_DOWNLOAD" and
        // "ready_for_download" both resolve to READY_FOR_DOWNLOAD.
        when (fromStatus(smdpIccidStatus.lowercase(Locale.ROOT))) {
            SmdpIccidStatus.ALLOWED_IN_NR_MODE -> {
                // If lpaManager is null, nothing is started, but the status is still reported to
                // analytics below.
                lpaManager?.prepareActivation(
                    activationRequest, ActivationCodeCallback(
                        activationRequest, this
                    ), true
                )
            }

            SmdpIccidStatus.READY_FOR_DOWNLOAD -> {
                // A ready status without an activation code starts no download and shows no error;
                // only the analytics event is logged.
                response.activationCode?.let { activationCode ->
                    activateProfile(activationCode)
                }
            }

            SmdpIccidStatus.DELAYED_DOWNLOAD -> {
                // MutableSharedFlow emission suspends, so each emit runs in a coroutine tied to
                // the view model's lifetime.
                viewModelScope.launch {
                    emitProfileStatusChanged(response)
                }
            }

            SmdpIccidStatus.PERIODIC_DOWNLOAD -> {
                viewModelScope.launch {
                    emitProfileStatusRefreshed(response)
                }
            }

            else -> {
                // Reached by enum statuses that are recognised but not handled above; the event is
                // reported as "failed" rather than with the raw status.
                eventOutcome = "failed"
                showDefaultError(response.status, response.errorCode)
            }
        }

        trackAnalyticsEvent(
            eventName = "profile_status_check",
            status = eventOutcome,
            errorCode = response.errorCode ?: "",
            iccid = activationRequest.iccid.toString(),
            message = response.toJson(),
        )
    }

    fun showDefaultError(errorCode: Int, msg: String?) {
        viewModelScope.launch {
            emitDefaultError(errorCode, msg)
        }
    }

    /**
     * Does nothing when lpaManager is null. Otherwise it reports start or failure through
     * ProfileDownloadCallback. The download outcome arrives later via the registered receiver and
     * DownloadResultHandler, not from this method.
     */
    fun activateProfile(activationCode: String) {
        lpaManager?.let {
            val callback = ProfileDownloadCallback(this, activationCode)
            val profileDownloadResponse = EsimInstallResponse()
            val euiccController = it.deviceInfo
            if (euiccController.euiccManager.isEnabled) {
                // Codes that fail the LPA check never reach the eUICC and fail immediately with
                // SDKERR-6.
                if (EsimManager.isLpaCode(activationCode)) {
                    profileDownloadResponse.setStatus(0)
                    // Drop the trailing '$' before handing the code to the eUICC
                    val lpaCode = when {
                        activationCode.endsWith("$") -> activationCode.substring(
                            0, activationCode.length - 1
                        )

                        else -> activationCode
                    }
                    profileDownloadResponse.setActivationCode(lpaCode)
                    callback.onActivationStarted(profileDownloadResponse)
                    val resultHandler = DownloadResultHandler(callback, profileDownloadResponse)
                    val receiver = DownloadSubscriptionReceiver(euiccController, resultHandler)
                    val filter = IntentFilter("com.mellano.iot.mobile.esim.sdk.lpa.download_subscription")
                    val context = euiccController.context
                    // The receiver must be registered before downloadSubscription is called, and
                    // its filter action must equal the PendingIntent's action, or the result
                    // broadcast is not delivered to the handler.
                    context.registerReceiver(receiver, filter, 2)
                    val broadcast = PendingIntent.getBroadcast(
                        context,
                        0,
                        Intent("com.mellano.iot.mobile.esim.sdk.lpa.download_subscription"),
                        euiccController.pendingIntentFlags
                    )
                    val subscription = DownloadableSubscription.forActivationCode(lpaCode)
                    // The second argument asks the platform to switch to the new subscription once
                    // the download finishes.
                    euiccController.euiccManager.downloadSubscription(subscription, true, broadcast)
                } else {
                    profileDownloadResponse.setStatus(1)
                    profileDownloadResponse.setErrorCode("SDKERR-6")
                    profileDownloadResponse.setErrorMessage("Invalid activation code: ${activationCode}")
                    callback.onActivationFailed(profileDownloadResponse)
                }
            } else {
                // A disabled eUICC manager fails with SDKERR-1 before the activation code is even
                // checked.
                profileDownloadResponse.setStatus(1)
                profileDownloadResponse.setErrorCode("SDKERR-1")
                profileDownloadResponse.setErrorMessage("Profile activation is not supported")
                callback.onActivationFailed(profileDownloadResponse)
            }
        }
    }

    companion object {
        // Maps a lowercase SM-DP+ ICCID status to its enum value, or null if unknown
        fun fromStatus(status: String): SmdpIccidStatus? =
            SmdpIccidStatus.values().firstOrNull { it.name.lowercase(Locale.ROOT) == status }
    }

    /**
     * Each call adds a new subscription; earlier ones are not cancelled and stay in the composite
     * until onCleared.
     */
    fun loadEsimDetails(orderRef: String) {
        val observer = repository.getEsimDetails(orderRef)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                EsimDetailsSuccessHandler(this, orderRef),
                EsimDetailsErrorHandler(this)
            )
        disposables.add(observer)
    }

    override fun onCleared() {
        // Disposing here stops repository results from reaching the handlers after the view model
        // is gone.
        disposables.dispose()
        super.onCleared()
    }

    fun fetchJwtToken() {
        viewModelScope.launch {
            getJwtToken()
        }
    }

    fun logTotalTime() {
        if (startTimeMillis > 0L) {
            val endTimeMillis = System.currentTimeMillis()
            val totalTime = endTimeMillis.minus(startTimeMillis)
            // Integer division truncates, so 4,500 ms gives 4 seconds, and anything under 1,000 ms
            // gives 0, which trackAnalyticsEvent then ignores.
            durationSeconds = totalTime.div(1000)
            val logger = Logger.logger
            logger.setTag("ESimInstallations")
            logger.debug("totalTimeTaken: $durationSeconds")
        }
    }

    fun trackAnalyticsEvent(
        eventName: String,
        status: String,
        errorCode: String? = "",
        iccid: String? = "",
        activationCode: String? = "",
        message: String,
    ) {
        val currentOrderRefState = orderRefState.value

        val params = hashMapOf(
            "status" to status,
            "order_ref" to (currentOrderRefState?.second ?: ""),
            "errorcode" to errorCode.orEmpty(),
            "device_type" to "Android"
        )

        // The checks are case-sensitive and ordered, so a message containing both "qr" and
        // "activation_code" is typed "qr". Only messages matching neither are sent in full as the
        // message parameter.
        when {
            message.contains("qr") -> params["type"] = "qr"
            message.contains("activation_code") -> params["type"] = "activation_code"
            else -> params["message"] = message
        }

        // Blank or null identifiers are left out instead of being sent as empty values.
        if (!iccid.isNullOrBlank()) {
            params["iccid"] = iccid.toString()
        }
        if (!activationCode.isNullOrBlank()) {
            params["activation_code"] = activationCode.toString()
        }

        // Attaching the duration and resetting it here ensures only the first event after
        // logTotalTime carries the installation time.
        if (durationSeconds > 0) {
            params["installation_duration"] = durationSeconds.toString()
            durationSeconds = 0L

        }
        analyticsTracker.value.logFirebaseEvent(
            eventName,
            currentOrderRefState?.first,
            params,
            true
        )


    }

    fun trackScreenEvent(
        eventName: String,
        screenName: String,
        extraParams: HashMap<String, String>,
    ) {
        analyticsTracker.value.forwardEventWithParams(eventName, screenName, extraParams)
    }

    fun updateInstallDetails(
        status: EsimInstallationStatus,
        installationMode: EsimInstallationMode,
        message: String?
    ) {
        // An unset order reference becomes an empty string, which is then used both for the local
        // save and for the remote update.
        val orderRef = orderRefState.value?.second ?: ""
        val installStatus = status.name
        // The status is saved locally before the network request, so the local record is written
        // even if the update call fails.
        multiLineRepository.saveInstallStatus(orderRef, installStatus)
        val requestBody = EsimInstallRequest(
            status = status.name,
            error = message,
            installationMode = installationMode.name
        )
        val observer = repository.updateEsimInstallDetails(orderRef, requestBody)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                EsimInstallDetailsSuccessHandler(this, installationMode, orderRef),
                EsimInstallDetailsErrorHandler(this, orderRef),
            )
        // Keeping the subscription in disposables lets onCleared stop the update callbacks
        // together with the details requests.
        UiUtils2.addDisposable(disposables, observer)
    }
}
