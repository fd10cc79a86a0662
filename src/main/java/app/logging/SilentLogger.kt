package app.logging

import logging.Tree

/**
 * Messages at every priority, errors and their throwables included, are dropped.
 */
internal class SilentLogger : Tree() {

    // Discards every log message.
    override fun log(tag: String?, priority: Int, message: String, t: Throwable?) {
    }
}
