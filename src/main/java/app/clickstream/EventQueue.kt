package app.clickstream

import com.squareup.tape2.ObjectQueue
import com.squareup.tape2.QueueFile

/**
 * A first-in first-out queue of events kept in a file, so that queued events outlive the process.
 */
class EventQueue(val fileQueue: QueueFile, serializer: EventSerializer<*>) {
    @Suppress("UNCHECKED_CAST")
    private val queue: ObjectQueue<Any?> = ObjectQueue.create(fileQueue, serializer as EventSerializer<Any?>)

    fun add(event: Any?) = queue.add(event)

    fun enqueue(event: Any?) = queue.add(event)

    fun count(): Int = queue.size()

    /** Up to max events from the head, left in the queue. */
    @Suppress("UNCHECKED_CAST")
    fun <T> peek(max: Int): MutableList<T> = queue.peek(max) as MutableList<T>

    /** Removes n events from the head. */
    fun remove(n: Int) = queue.remove(n)

    fun clear() = queue.clear()

    override fun toString(): String = "EventQueue(${fileQueue.file()}, size=${queue.size()})"
}
