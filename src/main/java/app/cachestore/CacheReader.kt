/*
 * Parses a cache file into a CacheEntry by reading, in order, a fixed marker, version 1, three
 * longs, a byte count and the payload. Entries past their time-to-live are rejected.
 */
package app.cachestore

import codec.XorCodec
import com.alsabex.cache.exceptions.CacheOutdatedException
import com.alsabex.cache.exceptions.GeneralCacheException
import java.io.IOException
import java.util.Date
import okio.BufferedSource

object CacheReader {
    @JvmStatic
    fun read(source: BufferedSource): CacheEntry {
        val entry = CacheEntry(XorCodec())
        try {
            // A wrong marker and any read failure both surface as GeneralCacheException.
            if (source.readShort() != (-16383).toShort()) {
                throw IOException("not a valid cache file")
            }
        } catch (e: IOException) {
            throw GeneralCacheException(e)
        }

        // CacheOutdatedException is not an IOException, so it escapes this catch.
        try {
            if (source.readShort() != 1.toShort()) {
                throw CacheOutdatedException()
            }
        } catch (e: IOException) {
            throw GeneralCacheException("unable to read file version info")
        }
        try {
            entry.lastWriteTime = source.readLong()
            entry.ttlMillis = source.readLong()
            entry.lastReadTime = source.readLong()
            // A ttlMillis of zero or less disables expiry; e.g. written at 1000 with ttl 500, any
            // read at 1500 or later throws.
            if (entry.ttlMillis > 0 && Date().time - entry.lastWriteTime >= entry.ttlMillis) {
                throw CacheOutdatedException()
            }
            entry.refreshTime = source.readLong()
            // The fourth long is used as the payload byte count.
            entry.payload = source.readByteArray(entry.refreshTime)
            return entry
        } catch (e: IOException) {
            throw GeneralCacheException(e)
        }
    }
}
