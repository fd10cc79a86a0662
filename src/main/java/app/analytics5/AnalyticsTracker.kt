/*
 * Sends analytics to NewRelic: trackEvent records a custom event from a caller-supplied attribute
 * map, and trackPickLoginView reports a verification-success resource action. It then records a
 * login breadcrumb. trackEvent reports failures to both Logger2 and Crashlytics. The breadcrumb is
 * skipped when LoadTimeTracker is disabled or returns empty event data.
 */
package app.analytics5

import android.content.Context
import app.clickstream.InstrumentationUtils
import app.analytics.LoadTimeTracker
import app.crashreport.CrashlyticsInstance
import logging.Logger2
import com.alsabex.instrumentation.UserAction
import com.alsabex.instrumentation.ViewIdentifierType
import com.newrelic.agent.android.NewRelic
import mx.wimmx.att.R

class AnalyticsTracker : Analytics {

    override fun trackEvent(eventName: String, pageName: String, map: LinkedHashMap<String, Any>) {
        try {
            // An empty map records nothing, and no error is raised.
            if (map.isNotEmpty()) {
                NewRelic.recordCustomEvent(pageName, eventName, map)
            }
            map.toString()
        } catch (e: Exception) {
            Logger2.e(e)
            val crashlytics = CrashlyticsInstance.getInstance()
            // This writes into the caller's map, so the caller sees the added "event_name" entry
            // after a failure.
            map["event_name"] = eventName
            crashlytics.recordException(Throwable("${map}_${e.fillInStackTrace()}"))
        }
    }

    override fun trackPickLoginView() {
        InstrumentationUtils.sendResourceAction(
            R.string.otp_verification_completed,
            ViewIdentifierType.uuid,
            UserAction.VERIFICATION_SUCCEED,
            null,
            null
        )
        if (!LoadTimeTracker.disabled) {
            val attributes = LoadTimeTracker.newEventData(
                "PickLoginFragment",
                R.string.do_login_or_register_success,
                null,
                null
            )
            val context: Context? = LoadTimeTracker.context
            // A null LoadTimeTracker context gives an empty breadcrumb message, not a skipped
            // breadcrumb.
            val message = context?.getString(R.string.do_login_or_register_success) ?: ""
            try {
                if (attributes.isNotEmpty()) {
                    NewRelic.recordBreadcrumb(message, attributes)
                }
            } catch (e: Exception) {
                Logger2.e(e)
            }
        }
    }

}
