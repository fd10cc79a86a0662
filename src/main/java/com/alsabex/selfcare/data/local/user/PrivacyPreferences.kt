package com.alsabex.selfcare.data.local.user

import android.content.Context
import secure.prefs.SecurePrefsStore

/**
 * Secure store named "privacy"; it defines no keys of its own.
 */
class PrivacyPreferences(context: Context) : SecurePrefsStore(context, "privacy") {

    companion object
}
