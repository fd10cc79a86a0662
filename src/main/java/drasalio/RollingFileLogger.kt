/*
 * Tree that writes each accepted log call as a one-line JSON record through a java.util.logging
 * Logger. Below WARN, only tags starting with "Watchman-" are written. Priority 15 embeds the
 * parsed JSON message under "network"; other priorities store the message under the tag. A
 * throwable adds a separate exception record.
 */
package drasalio

import android.util.Log

import logformat.JsonLogHelper

import java.util.logging.FileHandler
import java.util.logging.Level
import java.util.logging.Logger

import logging.Tree

class RollingFileLogger(
    priority: Int,
    private val logger: Logger,
    fileHandler: FileHandler,
    path: String,
    fileLimit: Int
) : Tree() {

  override fun log(tag: String?, priority: Int, message: String, t: Throwable?) {
    // Maps 15 to INFO and Log.ERROR to SEVERE; WARN and all others map to FINEST.
    val level = when (priority) {
      15 -> Level.INFO // priority 15 is used for networking
      Log.ERROR -> Level.SEVERE
      else -> Level.FINEST
    }

    val shouldLog = when {
      // Because 15 is above Log.WARN, network records always pass.
      priority < Log.WARN -> tag?.startsWith("Watchman-") ?: false
      else -> priority >= Log.WARN
    }
    if (shouldLog) {
      when (priority) {
        15 -> {
          val json = JsonLogHelper
              .create(priority)
              .apply {
                // A message that is not a JSON object throws here.
                val log = JsonLogHelper.parser.parse(message).asJsonObject // Expect the message to be a json object
                add("network", log)
              }
          logger.log(level, "$json\n")
        }
        else -> {
          // A null or blank tag is keyed as "Unknown".
          val tagName = tag.orEmpty().let { if (it.isBlank()) "Unknown" else it }
          val json = JsonLogHelper
              .create(priority)
              .apply {
                addProperty(tagName, message)
              }
          logger.log(level, "$json\n")
        }
      }
      if(t != null) {
        val json = JsonLogHelper
            .create(priority)
            .apply {
              t.printStackTrace()
              addProperty("exception", t.stackTraceToString())
            }
        logger.log(level, "$json\n")
      }
    }
  }
}
