/*
 * A handler bound to a given looper that logs each message when it is dispatched and again when it
 * is handled, then hands it on to the base Handler.
 */
package bus

import android.os.Handler
import android.os.Looper
import android.os.Message
import logging.Logger

class LoggingHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        Logger.log("handleMsg: $msg")
        super.handleMessage(msg)
    }

    override fun dispatchMessage(msg: Message) {
        Logger.log("dispatchMsg: $msg")
        super.dispatchMessage(msg)
    }
}
