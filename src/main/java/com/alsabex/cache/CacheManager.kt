/*
 * Writes cache entries as binary files under one shared directory and can empty that directory.
 * Each write goes to a temporary file first, which is then moved over the target name atomically,
 * so the target name never holds a half-written entry. The filesystem property must be assigned
 * before either method is called.
 */
package com.alsabex.cache

import app.cachestore.CacheDirectory
import app.cachestore.CacheEntry
import com.alsabex.cache.exceptions.GeneralCacheException
import java.io.File
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import okio.buffer
import okio.sink

object CacheManager {

    lateinit var filesystem: CacheDirectory

    /**
     * Purge all items from store.
     */
    fun clearDirectory() {
        filesystem.root.listFiles()?.forEach {
            it.delete()
        }
    }

    fun write(filename: String, data: CacheEntry) {
        val tempFile = File.createTempFile("cache_", null, this.filesystem.root)
        val file = File(this.filesystem.root, filename)
        val sink = tempFile.sink().buffer()

        try {
            sink.apply {
                // header: marker and format version
                writeShort(-16383)
                writeShort(1)
                writeLong(data.lastWriteTime)
                writeLong(data.ttlMillis)
                writeLong(data.lastReadTime)
                writeLong(data.refreshTime)
                val payload = data.payload
                // A null payload writes no bytes, so that file ends right after the 36-byte
                // header.
                write(if (payload == null) ByteArray(0) else data.store.encode(payload))
            }
            sink.close()
        } catch (ex: IOException) {
            try {
                sink.close()
            } catch (closeEx: IOException) {
            }
            tempFile.delete()
            throw GeneralCacheException("unable to write cache data")
        }
        Files.move(tempFile.toPath(), file.toPath(), StandardCopyOption.ATOMIC_MOVE)
        tempFile.delete()
    }

}
