/*
 * Keeps one handler per HandlerFactory.Type, keyed by the type's ordinal. The first request for a
 * type starts a named background thread and wraps its looper in a LoggingHandler, and later
 * requests reuse that handler.
 */
package bus

import android.os.Handler
import android.os.HandlerThread
import android.util.SparseArray
import com.alsabex.selfcare.core.controller.HandlerFactory

object BusHandlers {
    private val handlers: SparseArray<Handler> = SparseArray(3)

    fun handlerFor(type: HandlerFactory.Type): Handler {
        var handler = handlers.get(type.ordinal)
        if (handler == null) {
            synchronized(handlers) {
                val thread = HandlerThread("bus::thread::${type.name}")
                thread.start()
                handler = LoggingHandler(thread.looper)
                handlers.put(type.ordinal, handler)
            }
        }
        return handler!!
    }

}
