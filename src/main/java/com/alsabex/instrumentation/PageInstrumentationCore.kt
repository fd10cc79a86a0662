/*
 * Handles click-stream messages on the handler's Looper thread. DISPATCH messages carrying a
 * ClickStreamInfo are queued through the dispatcher, and FLUSH messages make it send its queued
 * payloads. An enabled check gates every message, and both paths call createQueue before using the
 * queue.
 */
package com.alsabex.instrumentation

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.clickstream.ClickStreamDispatcher
import com.alsabex.instrumentation.service.model.ClickStreamInfo
import java.io.IOException
import logging.Logger

object PageInstrumentationCore {

    class PageInstrumentationHandler(
        looper: Looper,
        private val pageInstrumentation: ClickStreamDispatcher,
        private val enabled: () -> Boolean = { true },
    ) : Handler(looper) {

        override fun handleMessage(msg: Message) {

            // Checked for each message, so while disabled every message is dropped, FLUSH
            // included; the default lambda always allows.
            if (!enabled()) {
                Logger.logger.info("Clickstream not enabled, ignoring dispatch!")
                return
            }
            when (msg.what) {
                // A null obj, or one that is not a ClickStreamInfo, is skipped silently, yet the
                // debug line below still logs. Message.what defaults to 0, so a message whose what
                // was never set lands here.
                DISPATCH -> {
                    (msg.obj as? ClickStreamInfo)?.also { request ->
                        try {
                            pageInstrumentation.createQueue()
                            pageInstrumentation.enqueue(request)
                        } catch (ex: IOException) {
                            Logger.logger.error("Error occured while opening the file " + ex.cause + ":" + ex.message)
                        } catch (ex: Exception) {
                            Logger.logger.error("Exception  " + ex.cause + ":" + ex.message)
                        }
                    }
                    Logger.logger.debug("Handler message to enqueue Request.")
                }

                // Not wrapped in try/catch, so a failure here propagates out of handleMessage on
                // the looper thread.
                FLUSH -> {
                    pageInstrumentation.createQueue()
                    pageInstrumentation.sendQueuedPayloads()
                }

                else -> throw AssertionError("Unknown dispatcher message: " + msg.what)
            }
        }

        companion object {
            // Message types handled by this handler
            const val DISPATCH = 0
            const val FLUSH = 1
        }
    }
}
