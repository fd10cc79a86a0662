package com.alsabex.localization.utility

import android.content.Context
import secure.prefs.SecurePrefsStore

class LocalizationPreferences(context: Context) :
    SecurePrefsStore(context, "localization") {

    companion object

    /**
     * Falls back to "es-MX" when no code is stored.
     */
    fun getGlobalLanguageCode(): String =
        getStringOrDefault("global_language_code", "es-MX")

    /** The code under the property name its Kotlin readers use. */
    val globalLanguageCode: String @JvmName("globalLanguageCodeValue") get() = getGlobalLanguageCode()
}
