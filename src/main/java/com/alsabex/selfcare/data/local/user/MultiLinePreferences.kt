package com.alsabex.selfcare.data.local.user

import android.content.Context
import api.consent.TelcoInfoTypeToken
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.modules.login.api.model.user.TelcoStatus
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import secure.prefs.SecurePrefsStore

/**
 * Represents the preferences storage for multi-line telecom settings.
 * This class extends the [SecurePrefsStore].
 *
 * @param context The application context.
 */
class MultiLinePreferences(context: Context) :
    SecurePrefsStore(context, "multiline_preferences") {

    /**
     * Retrieves the currently selected telco line from the preferences.
     * If no telco line is directly stored, it tries to fetch the first available one from all telco lines.
     * If no valid telco data is found, it returns `null`.
     *
     * @return The currently selected [TelcoInfo] or `null` if not found.
     */
    // The selection under the property names that callers read.
    val selectedTelcoLine: TelcoInfo? @JvmName("selectedTelcoLineValue") get() = getSelectedTelcoLine()
    val selectedTelcoId: String @JvmName("selectedTelcoIdValue") get() = getSelectedTelcoId()
    val selectedTelcoName: String @JvmName("selectedTelcoNameValue") get() = getSelectedTelcoName()
    /** The selected line's customer account, which the rewards service keys a user's rewards by. */
    val accountId: String get() = selectedTelcoLine?.billingInfo?.customerAccount.orEmpty()

    fun getSelectedTelcoLine(): TelcoInfo? {
        // With no stored selection, the first line whose status is known becomes the default and
        // is saved. Lines with unknown status are never auto-selected.
        val selectedTelcoJson = getString2(KEY_SELECTED_TELCO_LINE)
        if (selectedTelcoJson.isEmpty()) {
            val teclLines = getAllTelcoLines()
            // filter only known status
            val knownTelcoLines = teclLines?.filter { TelcoStatus.isKnownStatus(it.telcoStatus) }
            // A missing all-lines entry yields an empty list, which passes this check. The
            // firstLine check then returns null.
            teclLines ?: return null // if we have no lines
            val firstLine = knownTelcoLines?.firstOrNull()
            firstLine ?: return null // if all lines are unknown status

            // Default to the first telco line if no selection is found
            saveSelectedLine(firstLine)
            // The save completes before returning, so a later selection is not overwritten by it.
            return firstLine
        } else {
            // Check if the JSON string is blank, return null if so
            if (selectedTelcoJson.isBlank()) return null

            return try {
                // Parse the JSON string back into a [TelcoInfo] object and return it
                val gson: Gson = Gson()
                // Malformed JSON gives null instead of throwing; only JsonSyntaxException is
                // caught.
                gson.fromJson(selectedTelcoJson, TelcoInfoTypeToken().type)
            } catch (e: JsonSyntaxException) {
                // In case of JSON syntax exceptions, return null
                null
            }
        }
    }

    /**
     * Retrieves the phone number of the selected telco line.
     * If there is no selected telco line or it has no phone number, an empty string is returned.
     *
     * @return The phone number of the selected telco line, or an empty string if not found.
     */
    fun getSelectedTelcoId(): String {
        // Returns "" both when no line is selected and when the selected line has a null phoneNo.
        return getSelectedTelcoLine()?.phoneNo ?: ""
    }

    /**
     * Retrieves the service instance number of the selected telco line.
     * If there is no selected telco line or it has no service instance number, an empty string is returned.
     *
     * @return The service instance number of the selected telco line, or an empty string if not found.
     */
    fun getSelectedTelcoName(): String {
        return getSelectedTelcoLine()?.serviceInstanceNo ?: ""
    }

    /**
     * Stores the selected telco line in the preferences on a background coroutine.
     *
     * @param telcoInfo The [TelcoInfo] object to be stored as the selected telco line.
     */
    fun setSelectedTelcoLine(telcoInfo: TelcoInfo) {
        // This returns before the value is stored. Each call launches its own coroutine, so two
        // quick calls have no fixed write order.
        CoroutineScope(Dispatchers.Default).launch {
            val gson: Gson = Gson()
            val telcoJson = gson.toJson(telcoInfo)
            putString(KEY_SELECTED_TELCO_LINE, telcoJson)
        }
    }

    /** Stores [telcoInfo] as the selected line at once: what is read next (a page's `sin`) is that line. */
    fun saveSelectedLine(telcoInfo: TelcoInfo) = putString(KEY_SELECTED_TELCO_LINE, Gson().toJson(telcoInfo))

    /**
     * Retrieves all available telco lines from the preferences.
     * If no telco lines are stored, an empty list is returned.
     *
     * @return A list of all available [TelcoInfo], or `null` if not found.
     */
    fun getAllTelcoLines(): List<TelcoInfo>? {
        val telcoLinesJson = getString2(KEY_ALL_TELCO_LINES)

        // Return an empty list if there are no telco lines stored
        if (telcoLinesJson.isEmpty()) return emptyList()

        // Parse the JSON string into a list of [TelcoInfo] objects
        val gson: Gson = Gson()
        // A missing entry gives an empty list, but malformed JSON is not caught here. The
        // JsonSyntaxException reaches callers, including getSelectedTelcoLine.
        return gson.fromJson(telcoLinesJson, TelcoInfoListType().type)
    }

    companion object {
        private const val KEY_SELECTED_TELCO_LINE = "selected_telco_line"
        private const val KEY_ALL_TELCO_LINES = "all_telco_lines"
    }

}
