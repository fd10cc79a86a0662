/*
 * Plants Tree instances into Logger, which is also imported as Logger2, and checks what reaches
 * them. The tests cover priorities and one-call tags, the rolling file logger's filter on what it
 * writes to ccl0.log, and LoggingInterceptor's masking of request bodies. Planted trees stay in
 * Logger.trees across tests, so they are removed after each test.
 */
package infra

import android.util.Log
import drasalio.Builder
import logging.Logger
import logging.Logger as Logger2
import logging.Tree
import com.alsabex.selfcare.util.rollingfilelogger.networklogger.LoggingInterceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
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
            // Stores each call as priority/tag/message, so a missing tag shows as the text null.
            seen += "$priority/$tag/$msg"
        }
    }

    @After
    fun unplant() = Logger.trees.clear()

    @Test
    fun everyNameReachesThePlantedTreesAndTheTagLastsOneCall() {
        Logger.plant(recorder)
        // warn formats "down %d" with 3 and logs at priority 5. The tag applies to this call only,
        // as seen[1] shows.
        Logger2.tag("Net").warn("down %d", 3)
        Logger2.logger.debug("again")
        // An exception on its own is logged at priority 6, with its toString at the start of the
        // message.
        Logger.e(IllegalStateException("boom"))
        assertEquals("5/Net/down 3", seen[0])
        assertEquals("3/null/again", seen[1])
        assertTrue(seen[2].startsWith("6/null/java.lang.IllegalStateException: boom"))
    }

    @Test
    fun rollingFileLoggerKeepsWarningsAndWatchmanEntriesOnly() {
        val dir = folder.newFolder("logs")
        // Despite the DEBUG priority, an untagged debug line is not written; only warnings and
        // entries tagged Watchman-Net are.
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

    @Test
    fun theNetworkLogKeepsARequestBodysFieldNamesButNotItsValues() {
        Logger.plant(recorder)
        val client = OkHttpClient.Builder().addInterceptor(LoggingInterceptor()).addInterceptor {
            // This second interceptor answers every call with an empty 200, so nothing leaves the
            // test and LoggingInterceptor sees the request first.
            Response.Builder().request(it.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK").body("".toResponseBody()).build()
        }.build()
        val body = """{"email":"ana@example.com","password":"s3cret"}""".toRequestBody()
        client.newCall(Request.Builder().url("http://localhost/login").post(body).build()).execute().close()
        assertTrue(seen.single().contains("\"password\""))
        assertTrue(!seen.single().contains("s3cret"))
    }
}
