package bus

import android.os.Handler

/** A sender that runs each call for its delegate on the delegate's handler. */
open class EventDispatcher(private val delegate: Any, private val handler: Handler) {
    fun dispatch(call: Runnable) {
        handler.post(call)
    }
}
