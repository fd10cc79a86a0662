package app.clickstream

import com.squareup.tape2.ObjectQueue
import java.io.OutputStream

/**
 * Turns queued events into bytes and back, for the file queue. A serializer implements one of the
 * two pairs of names (serialize/deserialize or write/read); each pair falls back on the other.
 */
interface EventSerializer<T> : ObjectQueue.Converter<T> {
    fun serialize(value: T, sink: OutputStream): Unit = write(value, sink)

    fun deserialize(source: ByteArray): T = read(source)

    fun write(value: T, sink: OutputStream): Unit = serialize(value, sink)

    fun read(source: ByteArray): T = deserialize(source)

    override fun from(source: ByteArray): T = deserialize(source)

    override fun toStream(value: T, sink: OutputStream): Unit = serialize(value, sink)
}
