/*
 * Reads one CacheValue from a buffered source through CacheReader.read, for WidgetsCacheLoader.
 */
package com.alsabex.quilt.repo

import app.cachestore.CacheReader
import app.cachestore.CacheValue
import okio.BufferedSource

object WidgetsReadTransform: (BufferedSource) -> CacheValue {
    override fun invoke(source: BufferedSource): CacheValue {
        return CacheReader.read(source)
    }
}
