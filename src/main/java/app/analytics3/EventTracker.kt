/*
 * Sends eSIM installation events to AppsFlyer. Each event carries the user id from the credential
 * preferences, the selected telco name and an installation mode. Every sender builds a fresh
 * HashMap and logs it only while AnalyticsTracker.enabled is true, using AnalyticsTracker.context.
 */
package app.analytics3

import app.appsflyer.AppsFlyerListener
import app.feedback.util.AnalyticsTracker
import com.appsflyer.AppsFlyerLib
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.network.esim.EsimInstallationDetail
import java.util.HashMap

class EventTracker(val credentialsPreferences: CredentialsPreferences, private val multiLinePreferences: MultiLinePreferences) {

    companion object {
        private const val DEFAULT_VALUE = 0

        /**
         * A static variant that needs no instance and sends whatever map the caller supplies, null
         * included.
         */
        fun logAppsFlyerEvent(eventName: String, map: HashMap<String, Any>?) {
            if (AnalyticsTracker.enabled)
                AppsFlyerLib.getInstance()
                    .logEvent(AnalyticsTracker.context, eventName, map, AppsFlyerListener(1))
        }
    }

    fun logEsimInstallationEvent(eventName: String, installationDetail: EsimInstallationDetail) {
        // A null installation mode skips the event entirely.
        if (null != installationDetail.installationMode) {
            val map = HashMap<String, Any>()
            map["cxu_id"] = credentialsPreferences.userId
            map["CXA_ID"] = multiLinePreferences.selectedTelcoName
            map["installation_mode"] = installationDetail.installationMode.toString()
            // Only the exact name "esim_installation_failed" adds "attempts", so any other event
            // name sends just three keys.
            if (eventName.equals("esim_installation_failed")) {
                map["attempts"] = installationDetail.attempt.toString()
            }
            if (AnalyticsTracker.enabled)
                AppsFlyerLib.getInstance()
                    .logEvent(AnalyticsTracker.context, eventName, map, AppsFlyerListener(1))
        }
    }

    /**
     * Builds the same payload from a plain mode string, with no null check and no attempts key.
     */
    fun logInstallationModeEvent(eventName: String, installationMode: String) {
        val map = HashMap<String, Any>()
        map["cxu_id"] = credentialsPreferences.userId
        map["CXA_ID"] = multiLinePreferences.selectedTelcoName
        map["installation_mode"] = installationMode
        if (AnalyticsTracker.enabled)
            AppsFlyerLib.getInstance()
                .logEvent(AnalyticsTracker.context, eventName, map, AppsFlyerListener(1))
    }

}
