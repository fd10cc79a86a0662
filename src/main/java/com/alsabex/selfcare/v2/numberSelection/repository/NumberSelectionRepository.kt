package com.alsabex.selfcare.v2.numberSelection.repository

import com.alsabex.modules.login.api.model.user.TelcoInfo

/** The user's lines as stored on the device (all of them and the selected one) and each eSIM order's install status. */
interface NumberSelectionRepository {
    suspend fun getAllTelcoLine(): List<TelcoInfo>

    suspend fun fetchTelcoLines(): ArrayList<TelcoInfo>

    fun storeSelectedSubs(telcoInfo: TelcoInfo)

    suspend fun getEsimInstallationStatus(orderRefNo: String): String?

    fun saveInstallStatus(orderRefNo: String, status: String)

    suspend fun getSelectedTelcoLine(): TelcoInfo?

    suspend fun updateActivatedTelcoInfoName(telcoInfo: TelcoInfo)
}
