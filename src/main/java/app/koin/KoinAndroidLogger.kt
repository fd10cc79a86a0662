/*
 * Forwards Koin log messages to the app's logger tree under a fixed tag.
 */
package app.koin

import logging.Logger as AppLog
import org.koin.core.logger.Logger
import org.koin.core.logger.Level

/**
 * Android Logger
 */
class KoinAndroidLogger @JvmOverloads constructor(
    val tag: String = "Koin"
) : Logger() {

    override fun log(level: Level, msg: String) {
        when (level) {
            // The tag is set before each message so it logs under this logger's tag; levels other
            // than DEBUG, INFO and ERROR log a fixed text instead of msg.
            Level.DEBUG -> AppLog.tree.apply {
                setTag(tag)
                debug(msg)
            }
            Level.INFO -> AppLog.tree.apply {
                setTag(tag)
                info(msg)
            }
            Level.ERROR -> AppLog.tree.apply {
                setTag(tag)
                error(msg)
            }
            else -> AppLog.tree.debug("unknown state")
        }
    }
}
