package com.alsabex.selfcare.util

import androidx.fragment.app.FragmentActivity
import app.crashreport.CrashlyticsInstance
import app.esim.EsimManager
import app.esim.EsimManagerFactory
import bluetooth.BluetoothState
import com.mellano.iot.mobile.esim.sdk.PlatformEnvironment
import config.AppConfig
import esimresult.EsimInstallResult

// UiUtils2's eSIM helpers, kept apart until the eSIM manager is in the build.

fun createEsimManager(activity: FragmentActivity): EsimManager? {
    // Any failure is reported and turned into null, so callers must handle a missing manager.
    return try {
        EsimManagerFactory.createManager(
            activity,
            AppConfig.esimClientAppCode,
            AppConfig.esimApiKey,
            PlatformEnvironment.prod
        )
    } catch (exception: Exception) {
        CrashlyticsInstance.getInstance()
            .recordException(exception.fillInStackTrace())
        exception.printStackTrace()
        null
    }
}

fun isBluetoothEnabled(esimManager: EsimManager) =
    (esimManager.deviceInfo as BluetoothState).let {
        EsimInstallResult().apply {
            setResultCode(if (it.adapter.isEnabled()) 0 else 1)
        }.getResultCode() == 0
    }
