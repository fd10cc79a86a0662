package com.alsabex.selfcare.v2.numberSelection.repository

import com.alsabex.modules.login.api.model.user.TelcoInfo

/**
 * The user's telco lines as stored on the device: all of them, the selected one, a line's eSIM
 * installation status, and a renamed line.
 */
interface NumberSelectionRepository {
    suspend fun getAllTelcoLine(): List<TelcoInfo>

    suspend fun fetchTelcoLines(): ArrayList<TelcoInfo>

    fun storeSelectedSubs(telcoInfo: TelcoInfo)

    suspend fun getEsimInstallationStatus(orderRefNo: String): String?

    fun saveInstallStatus(orderRefNo: String, status: String)

    suspend fun getSelectedTelcoLine(): TelcoInfo?

    suspend fun updateActivatedTelcoInfoName(telcoInfo: TelcoInfo)
}
