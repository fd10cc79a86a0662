package intents

import android.app.Activity
import android.content.Intent

/** The intent an activity was started with (its extras carry a deep link's values), or [fallback]. */
class ActivityIntentProvider {
    fun getIntent(activity: Activity, fallback: Intent?): Intent = activity.intent ?: fallback ?: Intent()
}
