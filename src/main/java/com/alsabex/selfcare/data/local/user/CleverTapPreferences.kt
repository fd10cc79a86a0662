/*
 * Preference store named "clevertap", with an empty companion object.
 */
package com.alsabex.selfcare.data.local.user

import android.content.Context
import secure.prefs.SecurePrefsStore

class CleverTapPreferences(context: Context) : SecurePrefsStore(context, "clevertap") {

    companion object
}
