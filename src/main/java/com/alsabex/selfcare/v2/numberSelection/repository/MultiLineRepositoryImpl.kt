/*
 * Keeps the user's telco lines, the selected line and per-order eSIM install statuses in
 * MultiLinePreferences. Reads switch to Dispatchers.IO, while writes run on the caller's thread.
 * Updating a line's name reads the whole list, changes matching entries and writes the list back
 * as Gson JSON.
 */
package com.alsabex.selfcare.v2.numberSelection.repository

import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MultiLineRepositoryImpl(val multiLinePreferences: MultiLinePreferences) :
    NumberSelectionRepository {
    override suspend fun getAllTelcoLine(): List<TelcoInfo> {
        return withContext(Dispatchers.IO) {
            // A null result from preferences becomes an empty list, so callers never get null.
            multiLinePreferences.getAllTelcoLines() ?: listOf()
        }
    }

    /**
     * Wraps the same lines in a new mutable ArrayList.
     */
    override suspend fun fetchTelcoLines(): ArrayList<TelcoInfo> = ArrayList(getAllTelcoLine())

    override fun storeSelectedSubs(telcoInfo: TelcoInfo) = multiLinePreferences.setSelectedTelcoLine(telcoInfo)

    override suspend fun getEsimInstallationStatus(orderRefNo: String): String? {
        return withContext(Dispatchers.IO) {
            // A missing key defaults to "", and "" maps to null, so a status saved as "" also
            // reads back as null.
            multiLinePreferences.getStringOrDefault(orderRefNo, "").ifEmpty { null }
        }
    }

    /** Read back by getEsimInstallationStatus. */
    override fun saveInstallStatus(orderRefNo: String, status: String) {
        // The order reference number itself is the preference key.
        multiLinePreferences.putString(orderRefNo, status)
    }

    override suspend fun getSelectedTelcoLine(): TelcoInfo? {
        return withContext(Dispatchers.IO) {
            multiLinePreferences.getSelectedTelcoLine()
        }
    }

    override suspend fun updateActivatedTelcoInfoName(telcoInfo: TelcoInfo) {
        // Only lines whose serviceInstanceNo matches take the new customer name; the whole list is
        // then saved back as JSON. (Those lines take the new line name, in their billing info, too.)
        val telecoInfoList = getAllTelcoLine().map { telcoInfoItem ->
            if (telcoInfoItem.serviceInstanceNo == telcoInfo.serviceInstanceNo) {
                telcoInfoItem.copy(customerName = telcoInfo.customerName, billingInfo = telcoInfo.billingInfo)
            } else
                telcoInfoItem
        }

        // This write is not wrapped in withContext, unlike the read above it.
        multiLinePreferences.putString(
            "all_telco_lines",
            Gson().toJson(telecoInfoList)
        )
    }
}
