package infra

import android.util.Log
import drasalio.Builder
import logging.Logger
import logging.Logger as Logger2
import logging.Tree
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.File

class LoggingTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val seen = mutableListOf<String>()
    private val recorder = object : Tree() {
        override fun log(tag: String?, priority: Int, msg: String, t: Throwable?) {
            seen += "$priority/$tag/$msg"
        }
    }

    @After
    fun unplant() = Logger.trees.clear()

    @Test
    fun everyNameReachesThePlantedTreesAndTheTagLastsOneCall() {
        Logger.plant(recorder)
        Logger2.tag("Net").warn("down %d", 3)
        Logger2.logger.debug("again")
        Logger.e(IllegalStateException("boom"))
        assertEquals("5/Net/down 3", seen[0])
        assertEquals("3/null/again", seen[1])
        assertTrue(seen[2].startsWith("6/null/java.lang.IllegalStateException: boom"))
    }

    @Test
    fun rollingFileLoggerKeepsWarningsAndWatchmanEntriesOnly() {
        val dir = folder.newFolder("logs")
        val fileLogger = Builder(dir = dir.path, priority = Log.DEBUG).build()
        Logger.plant(fileLogger)
        Logger.debug("dropped")
        Logger.tag("Watchman-Net").debug("kept debug")
        Logger.warn("kept warning")
        val text = File(dir, "ccl0.log").readText()
        assertTrue(text.contains("\"Watchman-Net\":\"kept debug\""))
        assertTrue(text.contains("\"Unknown\":\"kept warning\""))
        assertTrue(!text.contains("dropped"))
    }
}
