/*
 * Routes messages arriving on the given looper to a ClickstreamManager. WHAT_EVENT enqueues the
 * attached object, WHAT_INSTRUMENT triggers a send, and any other code is logged as an error.
 */
package app.clickstream2

import android.os.Handler
import android.os.Looper
import android.os.Message
import logging.Logger2
import app.telemetry.ClickstreamV2Info

internal class DispatchHandler (
    looper: Looper,
    private val core: ClickstreamManager
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            WHAT_EVENT -> {
                // A missing or wrongly typed obj becomes null, which enqueue ignores.
                val data = msg.obj as? ClickstreamV2Info
                core.enqueue(data)
            }
            WHAT_INSTRUMENT -> core.instrument()
            else -> {
                Logger2.tag(TAG)
                Logger2.error(
                    AssertionError("Unknown dispatcher message: ${msg.what}")
                )
            }
        }
    }

    companion object {
        const val WHAT_EVENT = 0

        const val WHAT_INSTRUMENT = 1

        private const val TAG = "ClickstreamV2"
    }
}
