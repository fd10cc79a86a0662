package com.alsabex.quilt.repo

import app.cachestore.CacheEntry
import app.cachestore.CacheSetup
import com.alsabex.cache.CacheFileStore
import com.alsabex.quilt.repo.model.QuiltResponseV2
import java.util.Date

/**
 * Writes the JSON to path and returns the response given at construction, not the JSON.
 */
class SaveWidgetsWriter(
    private val path: String,
    private val data: QuiltResponseV2) : (String) -> QuiltResponseV2 {
    override fun invoke(json: String): QuiltResponseV2 {
        val bytes: ByteArray = json.toByteArray()
        val builder = CacheSetup()
        val entry: CacheEntry = builder.instance
        // size counts UTF-8 bytes, not characters: "é" gives 2.
        // The payload's length goes in the entry's fourth header field, where the reader takes it from.
        entry.refreshTime = bytes.size.toLong()
        entry.payload = bytes
        // Epoch milliseconds.
        entry.lastWriteTime = Date().time
        val cache: CacheEntry = entry
        CacheFileStore.write(path, cache)
        return data
    }
}
