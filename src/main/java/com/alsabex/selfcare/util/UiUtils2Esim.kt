package com.alsabex.selfcare.util

import app.esim.EsimManager
import bluetooth.BluetoothState
import esimresult.EsimInstallResult

// UiUtils2's Bluetooth check of the eSIM manager's device, kept apart: nothing calls it, and its
// bluetooth.BluetoothState is missing.

fun isBluetoothEnabled(esimManager: EsimManager) =
    (esimManager.deviceInfo as BluetoothState).let {
        EsimInstallResult().apply {
            setResultCode(if (it.adapter.isEnabled()) 0 else 1)
        }.getResultCode() == 0
    }
