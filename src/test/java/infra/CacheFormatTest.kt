/*
 * Checks CacheReader against hand-built cache files. file() writes two shorts (marker, version),
 * then four longs (write time, ttl, a zero, payload length), then the payload. One test reads a
 * fresh entry back and decodes it; the other shows the errors that expired, other-version and
 * foreign-marker files raise.
 */
package infra

import app.cachestore.CacheReader
import codec.XorCodec
import com.alsabex.cache.exceptions.CacheOutdatedException
import com.alsabex.cache.exceptions.GeneralCacheException
import okio.Buffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class CacheFormatTest {
    private fun file(marker: Int = -16383, version: Int = 1, written: Long, ttl: Long, payload: ByteArray) =
        Buffer().writeShort(marker).writeShort(version)
            .writeLong(written).writeLong(ttl).writeLong(0L).writeLong(payload.size.toLong())
            .write(payload)

    @Test
    fun aFreshEntryIsReadBackAndItsPayloadDecodes() {
        val plain = "{\"page\":\"home\"}".toByteArray()
        // A copy is encoded, so plain stays the expected value whatever encode does with its
        // argument.
        val encoded = XorCodec().encode(plain.copyOf())
        val entry = CacheReader.read(file(written = System.currentTimeMillis(), ttl = 60_000, payload = encoded))
        assertEquals(60_000L, entry.ttlMillis)
        assertArrayEquals(plain, entry.store.decode(entry.payload))
    }

    @Test
    fun expiredOtherVersionAndForeignFilesAreRejected() {
        val old = System.currentTimeMillis() - 60_000
        // Written 60 s ago with a 60 s ttl, the entry is at or past its expiry.
        assertThrows<CacheOutdatedException> { CacheReader.read(file(written = old, ttl = 60_000, payload = ByteArray(1))) }
        // Version 2 counts as outdated even with a ttl of zero, while a wrong marker is a general
        // error.
        assertThrows<CacheOutdatedException> { CacheReader.read(file(version = 2, written = old, ttl = 0, payload = ByteArray(1))) }
        assertThrows<GeneralCacheException> { CacheReader.read(file(marker = 1, written = old, ttl = 0, payload = ByteArray(1))) }
        // A ttl of zero never expires.
        assertEquals(3, CacheReader.read(file(written = 0, ttl = 0, payload = ByteArray(3))).payload.size)
    }

    /**
     * Passes only if block throws a T; any other throwable is rethrown, and no throw at all fails.
     */
    private inline fun <reified T : Throwable> assertThrows(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            if (e is T) return
            throw e
        }
        throw AssertionError("expected ${T::class.simpleName}")
    }
}
