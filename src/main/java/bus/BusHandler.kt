package bus

/** An action sent over the bus: handle runs once for each listener, on that listener's handler. */
interface BusHandler {
    fun handle(listener: Any?)
}
