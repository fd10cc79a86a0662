/*
 * Runs the feedback configuration fetch and a submit against the shared test server, using the
 * identity values from ApiKeys. The config test turns on a server setting and checks that
 * ConfigHelper then holds the fetched values, including text for the requested locale. The submit
 * test writes a small temp file and submits with it. It then finds the upload under its version
 * path, checks the comment that was sent, and downloads the image URL to compare bytes.
 */
package ai.galtenor.feedbackagent.api

import app.feedback.FeedbackComments
import app.feedback.FeedbackRequest
import config.ConfigHelper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import harness.FeedbackStandIn
import timer.ApiKeys
import java.io.File

/** The feedback backend calls: the configuration, and a submit with an attachment (temp token, upload, submit). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedbackRepositoryTest {
    /**
     * The server object is shared across tests, so its settings and submission list carry over.
     * Tests therefore read the last submission, not the first.
     */
    private val server = FeedbackStandIn.server

    @Test
    fun fetchConfigFillsTheSharedConfig() = runBlocking {
        // This is set before the fetch, so the configuration that comes back asks for an e-mail.
        server.settings["requireEmail"] = true
        ConfigRepository.fetchConfig(ApiKeys.apiKey, ApiKeys.orgId, ApiKeys.prodId, ApiKeys.version, "es")
        val config = ConfigHelper.config!!
        assertTrue(config.isRequireEmail)
        assertEquals("Report a bug", config.bugSettings.title)
        assertEquals("Your feedback was sent (es)", config.localeString.cuvoFeedbackSuccessfulSubmissionSubtitle)
    }

    @Test
    fun submitWithAttachmentUploadsItAndSendsItsUrl() = runBlocking {
        // The bytes include 0 and -1, so the comparisons cover a binary payload and not only text.
        val file = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 0, -1)) }
        val request = FeedbackRequest(productRating = 4, userName = "a@b.c", orgId = ApiKeys.orgId,
            prodId = ApiKeys.prodId, version = ApiKeys.version, feedbackComments = FeedbackComments("Works"))
        FeedbackApi.submit(ApiKeys.apiKey, ApiKeys.appKey, ApiKeys.clientKey, ApiKeys.secretKey, request, file)

        // Uploads are keyed by the selfcare prefix, the version and the file name. If nothing
        // arrived under that key, !! fails the test.
        val upload = server.uploads["selfcare/${ApiKeys.version}/${file.name}"]!!
        assertArrayEquals(file.readBytes(), upload.bytes)
        val sent = server.submissions.last()
        val url = sent.getAsJsonObject("feedbackMedia").get("image").asString
        assertEquals("Works", sent.getAsJsonObject("feedbackComments").get("generalComment").asString)
        // the URL sent with the feedback serves the uploaded file
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()
        assertArrayEquals(file.readBytes(), served)
    }
}
