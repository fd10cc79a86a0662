/*
 * Checks that an exception and a log line given to CrashlyticsInstance reach the
 * FirebaseCrashlytics instance, possibly later and on another thread, and that a null exception is
 * not passed on.
 */
package infra

import app.crashreport.CrashlyticsInstance
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.junit.Assert.assertTrue
import org.junit.Test

class CrashReportTest {
    @Test
    fun exceptionsAndLogLinesReachTheCrashReporterInTheBackground() {
        val crashlytics = FirebaseCrashlytics.getInstance()
        val error = IllegalStateException("sync failed")
        CrashlyticsInstance.getInstance().recordException(error)
        CrashlyticsInstance.getInstance().log("user opened bills")
        CrashlyticsInstance.getInstance().recordException(null)
        // Polls every 20 ms for at most 5 s and stops early once both have arrived, since delivery
        // need not be finished when the calls return.
        val deadline = System.currentTimeMillis() + 5_000
        while ((error !in crashlytics.exceptions || crashlytics.logs.none { it.endsWith("user opened bills") }) &&
            System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(error in crashlytics.exceptions)
        assertTrue(crashlytics.logs.any { it.endsWith(" user opened bills") })
        assertTrue(crashlytics.exceptions.none { it == null })
    }
}
