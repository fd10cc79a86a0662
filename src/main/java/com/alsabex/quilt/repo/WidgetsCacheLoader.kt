/*
 * Opens the named file under CacheFileStore's filesystem root and reads it through
 * WidgetsReadTransform into a CacheEntry. If the file is absent, it throws
 * CacheUnavailableException.
 */
package com.alsabex.quilt.repo

import app.cachestore.CacheEntry
import com.alsabex.cache.CacheFileStore
import com.alsabex.cache.exceptions.CacheUnavailableException
import java.io.File
import okio.buffer
import okio.source

object WidgetsCacheLoader : (String) -> CacheEntry {
    override fun invoke(filename: String): CacheEntry {
        val filesystem = CacheFileStore.filesystem
        val file = File(filesystem.root, filename)
        // A missing cache file means there is nothing cached yet
        if (!file.exists()) {
            throw CacheUnavailableException(filename)
        }
        // The cast throws ClassCastException if CacheReader returns a value that is not a
        // CacheEntry.
        return WidgetsReadTransform(file.source().buffer()) as CacheEntry
    }
}
