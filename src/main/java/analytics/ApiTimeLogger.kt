package analytics

import android.util.Log

/**
 * Logs how long an API call took, named by the screen that made it and the call's string resource.
 */
object ApiTimeLogger {
    @JvmStatic
    fun logApiTime(screen: String, durationMs: Long, nameRes: Int) {
        Log.i("ApiTime", "$screen #$nameRes took $durationMs ms")
    }
}
