/*
 * Logs an event to Firebase Analytics after adding a screen name, a timestamp and, for a known
 * user, the user id and line status. It can also pass the caller's params on to the Koin-provided
 * Analytics tracker. That tracker is resolved lazily, on the first read of lazyTracker.value,
 * which only forwardEventWithParams performs.
 */
package app.analytics3

import android.os.Bundle
import app.analytics5.Analytics
import app.feedback.util.AnalyticsTracker
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.newrelic.agent.android.NewRelic
import org.koin.java.KoinJavaComponent
import java.util.HashMap

class FirebaseEventTracker(private val credentialsPreferences: CredentialsPreferences, private val multiLinePreferences: MultiLinePreferences) {
    companion object {
        private const val USER_STATUS = "user_status"
        private const val SCREEN_NAME = "screen_name"
        private const val TIMESTAMP = "timestamp"
    }

    val lazyTracker = KoinJavaComponent.inject<Analytics>(Analytics::class.java)

    fun logFirebaseEvent(
        eventName: String,
        screenName: String? = null,
        params: HashMap<String, String>? = null,
        forwardToAppsFlyer: Boolean? = false
    ) {
        // A blank name returns before any bundle is built or NewRelic is touched.
        if (eventName.isBlank()) return

        val bundle = Bundle()

        screenName?.let {
            bundle.putString(SCREEN_NAME, screenName)
        }
        bundle.putLong(TIMESTAMP, System.currentTimeMillis())

        // When the user id is non-blank it also becomes the NewRelic user id. With no selected
        // line, user_status is the string "null".
        if (!credentialsPreferences.userId.isBlank()) {
            NewRelic.setUserId(credentialsPreferences.userId)
            bundle.putString("cxu_id", credentialsPreferences.userId)
            val cxCode = multiLinePreferences.selectedTelcoLine?.telcoStatus.toString()
            bundle.putString(USER_STATUS, cxCode)
        }

        // Caller params are written after the standard keys, so a param named "screen_name" or
        // "cxu_id" overrides them. Forwarding needs both non-null params and the flag set to true.
        params?.let {
            for (param in it) {
                bundle.putString(param.key, param.value)
            }

            if (forwardToAppsFlyer == true) {
                this.forwardEventWithParams(eventName, screenName ?: "", HashMap(params))
            }
        }
        AnalyticsTracker.firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun forwardEventWithParams(eventName: String, screenName: String?, extraParams: HashMap<String, String> = hashMapOf()) {
        // Copies the string map into a LinkedHashMap of Any values. A null screenName is sent as
        // an empty string.
        lazyTracker.value.trackEvent(eventName, screenName.orEmpty(), LinkedHashMap<String, Any>(extraParams))
    }
}
