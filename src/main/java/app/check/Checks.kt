package app.check

import app.messaging.AppLogger

/** Defines invariants for the app. */
object Checks {
    /**
     * Logs the given message when the condition does not hold.
     */
    fun assertOrLog(condition: () -> Boolean, message: () -> String) {
        // Both lambdas run lazily, so the message is built only when the condition fails.
        if (!condition()) {
            AppLogger.log(message())
        }
    }

    /** Returns the name of the current thread. */
    fun currentThreadName(): String = Thread.currentThread().name
}
