/*
 * Preference store named "AppFlyer", with an empty companion object.
 */
package com.alsabex.selfcare.data.local.user

import android.content.Context
import secure.prefs.SecurePrefsStore

class AppsFlyerPreferences(context: Context) : SecurePrefsStore(context, "AppFlyer") {

    companion object
}
