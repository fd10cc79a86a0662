package core

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The crash-reporting core behind CrashlyticsInstance: its start time and worker threads, and the
 * hand-over of non-fatal exceptions and log lines to the Crashlytics SDK.
 */
class ErrorReporter @JvmOverloads constructor(
    private val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
) {
    @JvmField
    val startTime: Long = System.currentTimeMillis()

    @JvmField
    val backgroundWorker = Worker()

    @JvmField
    val workers = Workers()

    fun recordException(throwable: Throwable) = crashlytics.recordException(throwable)

    /** Writes a log line stamped with the milliseconds since the reporter started. */
    fun log(elapsedMillis: Long, message: String?) = crashlytics.log("$elapsedMillis $message")

    class Worker {
        @JvmField
        val executor: ExecutorService = daemonExecutor("crash-background")
    }

    class Workers {
        @JvmField
        val common: ExecutorService = daemonExecutor("crash-common")
    }

    private companion object {
        fun daemonExecutor(name: String): ExecutorService = Executors.newSingleThreadExecutor { r ->
            Thread(r, name).apply { isDaemon = true }
        }
    }
}
