package app.feedback.util

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import com.alsabex.api.http.exception.HttpStatusDetailedException
import com.alsabex.instrumentation.clevertap.model.Analytics
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * Shared analytics state: whether event forwarding (AppsFlyer) is on, the request block in force, the application context Koin
 * was started with, and the Firebase Analytics instance.
 */
object AnalyticsTracker {
    @JvmField
    var enabled: Boolean = true

    /** The server's error that blocks every request until its blockUntil time (LegacyErrorInterceptor). */
    @JvmField
    var blockingError: HttpStatusDetailedException? = null

    @JvmStatic
    val isEnabled: Boolean
        get() = enabled

    @JvmStatic
    val isAppsFlyerEnabled: Boolean
        get() = enabled

    @JvmStatic
    val context: Context
        get() = GlobalContext.get().get()

    @JvmStatic
    val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(context)

    /** The application context of a Koin definition's scope. */
    @JvmStatic
    fun fromScope(scope: Scope): Context = scope.androidContext()

    @JvmStatic
    fun from(scope: Scope): Context = scope.androidContext()

    /** Sends a quilt item's analytics event (name and data) to CleverTap while tracking is on. */
    @JvmStatic
    fun trackEvent(analytics: Analytics) {
        if (enabled) CleverTapAPI.getInstance(context, null).pushEvent(analytics.eventName, analytics.safeMap())
    }

    /** Logs event [name] with its category, action, label and value to Firebase Analytics while tracking is on. */
    @JvmStatic
    fun trackEvent(name: String, category: String?, action: String?, label: String?, value: Long) {
        if (enabled) firebaseAnalytics.logEvent(name, bundleOf("category" to category, "action" to action, "label" to label, "value" to value))
    }

    /** [trackEvent] under the name the notification list calls it by. */
    @JvmStatic
    fun logEvent(name: String, category: String?, action: String?, label: String?, value: Long) =
        trackEvent(name, category, action, label, value)

    /** Records that [activity] shows the screen named [screenName] (Firebase's screen_view). */
    @JvmStatic
    fun trackScreen(activity: Activity, screenName: String) {
        firebaseAnalytics.logEvent("screen_view", bundleOf("screen_name" to screenName, "screen_class" to activity.javaClass.simpleName))
    }
}
