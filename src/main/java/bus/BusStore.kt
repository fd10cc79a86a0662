package bus

import android.os.Handler

/**
 * A store of listeners, each kept in a map with the Handler its actions run on. A map is replaced,
 * not changed, when a listener is added, so a dispatch in progress keeps the map it started with.
 */
abstract class BusStore {

    /** The listeners of this store's updates, with their handlers. */
    var updatesNotifier: HashMap<Any?, Any?>? = null

    /** Runs the action for each listener of the map, on the listener's handler. */
    fun dispatch(listeners: Map<*, *>, action: BusHandler) {
        for ((listener, handler) in listeners) {
            (handler as Handler).post { action.handle(listener) }
        }
    }

    /** Returns a copy of current with the listener added on the given handler. */
    fun addUpdatesNotifier(listener: Any, handler: Handler, current: HashMap<Any?, Any?>?): HashMap<Any?, Any?> {
        val updated = if (current == null) HashMap<Any?, Any?>() else HashMap(current)
        updated[listener] = handler
        return updated
    }

    /** Returns a copy of current without the listener. */
    fun removeListener(current: HashMap<Any?, Any?>?, listener: Any): HashMap<Any?, Any?> {
        val updated = if (current == null) HashMap<Any?, Any?>() else HashMap(current)
        updated.remove(listener)
        return updated
    }
}
