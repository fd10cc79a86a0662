/*
 * Checks that application startup placed CacheManager's file cache under the app's cache
 * directory. It also checks that an entry written under a key reads back from the file of that
 * name, and that clearDirectory leaves the directory empty. A pass-through Transcoder is used so
 * the payload bytes can be compared as they are.
 */
package com.alsabex.cache

import app.cachestore.CacheEntry
import app.cachestore.CacheReader
import codec.Transcoder
import com.alsabex.selfcare.AmApplication
import okio.buffer
import okio.source
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CacheManagerTest {
    /**
     * Both directions return their input unchanged.
     */
    private val plain = object : Transcoder {
        override fun decode(data: ByteArray) = data
        override fun encode(data: ByteArray) = data
    }

    @Test
    fun theStartSetsTheFileCacheAndAWrittenEntryReadsBack() {
        val app = RuntimeEnvironment.getApplication() as AmApplication
        // AmApplication.onCreate points the file cache into the app's cache directory.
        assertTrue(CacheManager.filesystem.root.path.startsWith(app.cacheDir.path))

        val payload = "{\"page\":\"home\"}".toByteArray()
        val entry = CacheEntry(plain).apply {
            lastWriteTime = System.currentTimeMillis()
            this.payload = payload
            // refreshTime is set to the payload length, here 15 bytes, and only lastWriteTime and
            // payload are compared after the read.
            refreshTime = payload.size.toLong()
        }
        CacheManager.write("home", entry)

        // Reads the file directly with CacheReader rather than through CacheManager, so the check
        // covers what was put on disk.
        val read = File(CacheManager.filesystem.root, "home").source().buffer().use { CacheReader.read(it) }
        assertEquals(entry.lastWriteTime, read.lastWriteTime)
        assertArrayEquals(payload, read.payload)

        CacheManager.clearDirectory()
        // listFiles gives null when the root is missing, so both a removed and an emptied
        // directory pass.
        assertTrue(CacheManager.filesystem.root.listFiles().isNullOrEmpty())
    }
}
