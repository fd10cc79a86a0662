/*
 * Decodes the entry's payload with the entry's own store, wraps the bytes in a stream and parses
 * them as QuiltResponseV2TypeTokenAlt's type.
 */
package com.alsabex.quilt.repo

import app.cachestore.CacheEntry
import app.cachestore.CacheValue
import com.alsabex.quilt.repo.model.QuiltResponseV2
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.io.InputStreamReader

/**
 * Rebuilds a QuiltResponseV2 from a cached entry with the repo's gson.
 */
class WidgetsDecoder(private val cache: CacheQuiltRepo) : (CacheValue) -> QuiltResponseV2 {
    override fun invoke(cacheValue: CacheValue): QuiltResponseV2 {
        // Any CacheValue that is not a CacheEntry fails here with ClassCastException.
        val response: CacheEntry = cacheValue as CacheEntry
        val bytes: ByteArray = response.store.decode(response.payload)
        val stream: InputStream = ByteArrayInputStream(bytes)
        return with(cache) {
            // The reader has no explicit charset, so it uses the platform default.
            gson.fromJson(InputStreamReader(stream), QuiltResponseV2TypeTokenAlt().type)
        }
    }


}
