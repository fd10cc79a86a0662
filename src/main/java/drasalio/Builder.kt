/*
 * Collects file-logger settings with defaults and builds a RollingFileLogger from them. build()
 * needs dir, joins it with filename into a FileHandler path pattern, and attaches a message-only
 * FileHandler to a named logger. It then hands the logger, handler and path on.
 */
package drasalio

import app.logging2.MessageOnlyFormatter

import java.util.logging.FileHandler
import java.util.logging.Level

data class Builder(
    val filename: String = LoggerDefaults.FILENAME,
    var dir: String? = null,
    var priority: Int = LoggerDefaults.PRIORITY,
    private val sizeLimit: Int = LoggerDefaults.FILE_SIZE,
    private val fileLimit: Int = LoggerDefaults.FILE_COUNT,
    val appendToFile: Boolean = LoggerDefaults.APPEND
) {

  fun build(): RollingFileLogger {
    // Fails at once with NullPointerException when dir was never set.
    val directory = dir ?: throw NullPointerException("Dir cannot be null")
    // joins the trimmed parts with a single '/' between them, skipping empty parts
    val path = StringBuilder().apply {
      var endsWithSlash = false
      for (part in arrayOf(directory, filename)) {
        val trimmed = part.trim { it <= ' ' }
        if (isEmpty()) {
          append(trimmed)
        } else {
          if (trimmed.isEmpty()) continue
          if (endsWithSlash) {
            if (trimmed.startsWith("/")) {
              // Drops the repeated slash, so a part that is only "/" adds nothing.
              if (trimmed.length > 1) append(trimmed.substring(1))
            } else {
              append(trimmed)
            }
          } else if (trimmed.startsWith("/")) {
            append(trimmed)
          } else {
            // Example: dir "logs" with filename "ccl%g.log" gives "logs/ccl%g.log", and dir
            // "/data/logs/" gives "/data/logs/ccl%g.log".
            append("/")
            append(trimmed)
          }
        }
        endsWithSlash = trimmed.endsWith("/")
      }
    }.toString()
    val name = "RollingFileBuilder"
    val logger = NamedLogger(name)
    logger.level = Level.ALL
    var handler: FileHandler? = null
    // A FileHandler is created only when the logger has none; otherwise the first handler is
    // reused and cast to FileHandler.
    if (logger.handlers.isEmpty()) {
      with(FileHandler(path, sizeLimit, fileLimit, appendToFile)) {
        formatter = MessageOnlyFormatter()
        logger.addHandler(this)
        handler = this
      }
    } else {
      handler = logger.handlers[0] as FileHandler
    }
    // Stops records from also reaching parent loggers' handlers.
    logger.useParentHandlers = false
    return RollingFileLogger(
        priority,
        logger,
        handler!!,
        path,
        fileLimit
    )
  }
}
