package tracking

import androidx.core.os.bundleOf
import app.feedback.util.AnalyticsTracker

/** Tracks the notifications the dashboard shows: a Firebase event with the notification's title. */
class Analytics {
    fun trackNotification(title: String) {
        AnalyticsTracker.firebaseAnalytics.logEvent("notification_shown", bundleOf("title" to title))
    }

    companion object {
        @JvmField
        val instance = Analytics()
    }
}
