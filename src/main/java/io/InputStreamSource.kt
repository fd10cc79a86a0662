/*
 * Adapts a blocking java.io.InputStream into a Source that fills a Buffer. Each read checks the
 * Timeout, then copies at most the free space of the sink's tail segment straight into it, so one
 * call can return fewer bytes than asked. Close passes through to the stream.
 */
package io

import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.h0_2

class InputStreamSource(
    @JvmField val input: InputStream,
    @JvmField val timeout: Timeout,
) : Source {
    override fun close() = input.close()

    override fun read(
        sink: Buffer,
        byteCount: Long,
    ): Long {
        if (byteCount == 0L) return 0L
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
        try {
            timeout.throwIfReached()

            val tail = sink.writableSegment(1)
            // Read no more than fits in the rest of the 8192-byte tail segment.
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)

            if (bytesRead == -1) {
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }

            // The segment limit and sink.size grow by the same count; for example, 100 bytes read
            // into a tail at limit 8000 leave its limit at 8100.
            tail.limit += bytesRead
            sink.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            if (h0_2.U(e)) throw IOException(e)
            throw e
        }
    }

    override fun timeout(): Timeout = timeout

    override fun toString() = "source($input)"
}
