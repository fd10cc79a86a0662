/*
 * Builds a formatted number for the line selected in MultiLinePreferences and reports whether that
 * line's telco status is active. The parsing country comes from a lazily injected SessionStore.
 */
package com.alsabex.selfcare.data.local.user

import com.alsabex.modules.login.api.model.user.TelcoStatus
import com.google.i18n.phonenumbers.PhoneNumberUtil
import session.SessionStore
import org.koin.java.KoinJavaComponent

class PhoneNumberFormatter(
        credentialsPreferences: CredentialsPreferences,
        private val multiLinePreferences: MultiLinePreferences
) {

    /**
     * Resolved on first use of value, so SessionStore must be registered with Koin before
     * formatting runs.
     */
    private val countryLazy = KoinJavaComponent.inject<SessionStore>(SessionStore::class.java)

    fun getFormattedPhoneNumber(): String {
        val phoneNumber = multiLinePreferences.selectedTelcoId
        // With no selected line the fallback has no dial code and yields "+" followed by the
        // stored id alone.
        val isdCode = multiLinePreferences.selectedTelcoLine?.isdCode ?: ""
        val countryCode = countryLazy.value.getCountryIso()
        val util = PhoneNumberUtil.getInstance()
        // Parses the number for the user's country and formats it as E.164;
        // falls back to the dial code followed by the stored number.
        try {
            val number = util.parse(phoneNumber, countryCode)
            return util.format(number, PhoneNumberUtil.PhoneNumberFormat.E164)
        } catch (e: Exception) {
            return "+$isdCode$phoneNumber"
        }
    }

    fun isTelcoStatusActive(): Boolean {
        val status = multiLinePreferences.selectedTelcoLine?.telcoStatus
        // No selected line, or a line without a status, counts as inactive.
        return if (status != null) TelcoStatus.isActive(status) else false
    }

}
