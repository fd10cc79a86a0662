package app.messaging

import logging.Logger

/** The crash reporter's own log, written to the app's log under the tag "FirebaseCrashlytics". */
class AppLogger {
    fun log(message: String?, t: Throwable?) = Logger.tag(TAG).debug(message, t)

    fun warn(message: String?, t: Throwable?) = Logger.tag(TAG).error(message, t)

    companion object {
        private const val TAG = "FirebaseCrashlytics"

        @JvmField
        val instance = AppLogger()

        @JvmStatic
        fun log(message: String?) = instance.log(message, null)
    }
}
