/*
 * Preference store named "payment_pref" that also implements ApplicationLocalData, with an empty
 * companion object.
 */
package com.alsabex.selfcare.data.local.application

import android.content.Context
import secure.prefs.SecurePrefsStore

class PaymentPreferences(context: Context) : SecurePrefsStore(context, "payment_pref"), ApplicationLocalData {

    companion object
}
