/*
 * Front end for crash reporting that looks itself up in the default ServiceLocator and forwards
 * exceptions and log messages to an ErrorReporter. Both recordException and log submit the
 * reporter's work to its background executor, so callers return without waiting for it.
 */
package app.crashreport;

import androidx.annotation.NonNull;

import core.ErrorReporter;

import dispatcher.ServiceLocator;

import app.messaging.AppLogger;

public final class CrashlyticsInstance {
    public final ErrorReporter core;

    public CrashlyticsInstance(@NonNull ErrorReporter core) {
        this.core = core;
    }

    /**
     * Returns the registered Crashlytics instance.
     */
    @NonNull
    public static CrashlyticsInstance getInstance() {
        CrashlyticsInstance instance = ServiceLocator.getDefault().get( CrashlyticsInstance.class );
        // Fails fast when no instance is registered, instead of returning null.
        if (instance == null) {
            throw new NullPointerException(
                    "FirebaseCrashlytics component is not present.");
        }
        return instance;
    }

    public final void recordException(Throwable throwable) {
        // A null throwable is logged and dropped, never queued.
        if (throwable == null) {
            AppLogger.instance.warn("A null value was passed to recordException. Ignoring.", null);
            return;
        }

        core.backgroundWorker.executor.submit(() -> core.recordException(throwable));
    }

    public final void log( String message ){
        // The offset from the reporter's startTime is taken when the background task runs, not
        // when log is called.
        core.backgroundWorker.executor.submit(() -> core.log(System.currentTimeMillis() - core.startTime, message));
    }
}
