/*
 * Preference store named "app_setting", passing true as the parent's third argument.
 */
package com.alsabex.selfcare.data.local.application

import android.content.Context
import secure.prefs.SecurePrefsStore

class AppSettingsPreferences(context: Context) : SecurePrefsStore(context, "app_setting", true) {

    companion object
}
