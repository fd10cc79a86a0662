/*
 * Stand-in for the feedback agent's backend (ai.galtenor.feedbackagent.api.ApiService): a small HTTP
 * server on loopback. It holds one product configuration per org/product, issues random one-time
 * upload tokens, stores uploaded files under their storage key, and keeps every submitted feedback
 * request so a test can read it back. The app reaches it through the system property
 * "feedback.server" (its base URL) and "feedback.apiKey" (the X-Api-Key it must send).
 */
package stubs.feedback

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FeedbackServer(val apiKey: String = randomHex(16)) : Dispatcher() {
    /** One stored upload: its storage key, the fields sent with it and the file's bytes. */
    class Upload(val key: String, val fileName: String, val fileType: String, val orgId: String, val bytes: ByteArray)
    private class Token(val fileName: String, val fileType: String, val orgId: String, val prodId: String, val version: String)

    private val server = MockWebServer()
    private val gson = Gson()
    private val tokens = ConcurrentHashMap<String, Token>()

    /** Settings a test may change before the app fetches them (e.g. "requireEmail"). */
    val settings = ConcurrentHashMap<String, Any>(mapOf(
        "requireEmail" to false, "captureSystemDetails" to true, "uploadFileMaxSize" to 10_000_000,
        "videoAudioMaxDuration" to 120.0))
    val uploads = ConcurrentHashMap<String, Upload>()
    /** The feedback requests posted to feedback/api/db, as sent. */
    val submissions = CopyOnWriteArrayList<JsonObject>()

    init { server.dispatcher = this }

    fun start(): FeedbackServer = apply { server.start(java.net.InetAddress.getLoopbackAddress(), 0) }
    /** The base URL the app's Retrofit uses (ends with a slash). */
    val baseUrl: String get() = server.url("/").toString()
    @Volatile private var stopping = false
    override fun shutdown() { if (!stopping) { stopping = true; server.shutdown() } }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return status(400, "bad request")
        val path = url.encodedPath
        return when {
            request.method == "GET" && path == "/feedback/api/config" -> keyed(request) {
                val orgId = url.queryParameter("orgId").orEmpty()
                val prodId = url.queryParameter("prodId").orEmpty()
                if (orgId.isEmpty() || prodId.isEmpty()) status(400, "orgId and prodId are required")
                else json(config(url.queryParameter("lang") ?: "en"))
            }
            request.method == "POST" && path == "/feedback/api/temptoken" -> keyed(request) {
                val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
                val fileName = body.get("fileName")?.asString.orEmpty()
                if (fileName.isEmpty()) return@keyed status(400, "fileName is required")
                val token = randomHex(24)
                tokens[token] = Token(fileName, body.get("fileType")?.asString.orEmpty(),
                    body.get("orgId")?.asString.orEmpty(), body.get("prodId")?.asString.orEmpty(),
                    body.get("version")?.asString.orEmpty())
                json(mapOf("token" to token, "url" to server.url("/upload").toString()))
            }
            request.method == "POST" && path == "/upload" -> upload(request)
            request.method == "GET" && path.startsWith("/files/") -> {
                val upload = uploads[path.removePrefix("/files/")] ?: return status(404, "no such file")
                MockResponse().setHeader("Content-Type", upload.fileType.ifEmpty { "application/octet-stream" })
                    .setBody(okio.Buffer().write(upload.bytes))
            }
            request.method == "POST" && path == "/feedback/api/db" -> keyed(request) {
                val body = JsonParser.parseString(request.body.readUtf8())
                if (!body.isJsonObject || body.asJsonObject.get("orgId") == null) status(400, "orgId is required")
                else { submissions += body.asJsonObject; MockResponse().setResponseCode(200) }
            }
            else -> status(404, "no such endpoint: $path")
        }
    }

    /** A multipart upload with a token the server issued (one use) and a key of prodId/version/fileName. */
    private fun upload(request: RecordedRequest): MockResponse {
        val boundary = request.getHeader("Content-Type")?.substringAfter("boundary=", "")?.trim('"')
        if (boundary.isNullOrEmpty()) return status(400, "multipart body expected")
        val parts = multipart(request.body.readByteArray(), boundary)
        val token = parts["token"]?.second?.toString(Charsets.UTF_8)
        val issued = token?.let { tokens.remove(it) } ?: return status(403, "invalid or used token")
        val key = parts["key"]?.second?.toString(Charsets.UTF_8).orEmpty()
        val file = parts["file"] ?: return status(400, "file is required")
        if (key != "${issued.prodId}/${issued.version}/${issued.fileName}") return status(400, "key does not match the token")
        val size = (settings["uploadFileMaxSize"] as Number).toInt()
        if (file.second.size > size) return status(413, "file too large")
        uploads[key] = Upload(key, file.first ?: issued.fileName, parts["fileType"]?.second?.toString(Charsets.UTF_8) ?: issued.fileType,
            parts["orgId"]?.second?.toString(Charsets.UTF_8).orEmpty(), file.second)
        return json(mapOf("s3Url" to server.url("/files/$key").toString()))
    }

    /** The parts of a multipart/form-data body by name: (file name, bytes). */
    private fun multipart(body: ByteArray, boundary: String): Map<String, Pair<String?, ByteArray>> {
        val text = String(body, Charsets.ISO_8859_1)
        val result = HashMap<String, Pair<String?, ByteArray>>()
        for (chunk in text.split("--$boundary")) {
            val headerEnd = chunk.indexOf("\r\n\r\n")
            if (headerEnd < 0) continue
            val headers = chunk.substring(0, headerEnd)
            val name = Regex("name=\"([^\"]*)\"").find(headers)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            val content = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
            result[name] = fileName to content.toByteArray(Charsets.ISO_8859_1)
        }
        return result
    }

    private fun keyed(request: RecordedRequest, handle: () -> MockResponse): MockResponse =
        if (request.getHeader("X-Api-Key") != apiKey) status(401, "invalid api key") else handle()

    private fun json(body: Any): MockResponse =
        MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun status(code: Int, message: String): MockResponse =
        json(mapOf("message" to message)).setResponseCode(code)

    private fun formSettings(title: String) = mapOf(
        "tooltip" to title, "reqComments" to true, "title" to title, "dialogMsg" to "", "reqDisplayEmail" to true,
        "attachmentHelp" to "One file, up to 2 minutes of video or audio", "categoryHeading" to "Category",
        "generalCommentsHeading" to "Comments", "categories" to listOf<Any>(), "severities" to listOf("Low", "High"),
        "showSeverity" to false, "severityHeading" to "Severity", "thanksMsg" to "Thank you for your feedback!",
        "enableScreenshot" to true, "enableScreenRecording" to true, "enableAudioRecording" to true,
        "enableFileAttachment" to true, "defaultScreenshot" to false, "reqRating" to (title == "Share feedback"),
        "ratingHeading" to "Rating", "ratingLimit" to "5", "ratingIcon" to "star", "type" to "feedback", "reqCategory" to false)

    private fun config(lang: String): Map<String, Any?> = mapOf(
        "invokeDelay" to 0, "brandingCSS" to "", "showLogo" to false, "bannerType" to "side",
        "featureReqSettings" to formSettings("Request a feature"), "invokeOn" to listOf("button"),
        "feedbackTypes" to listOf("BUG", "FEATURE_REQUEST", "FEEDBACK"), "widgetLookAndFeel" to mapOf<String, Any>(),
        "branding" to mapOf<String, String>(), "title" to "How can we help?", "subtitle" to "Tell us what you think",
        "feedbackSettings" to formSettings("Share feedback"), "platform" to "Android",
        "thanksStr" to "Thank you!", "videoAudioMaxDuration" to settings["videoAudioMaxDuration"],
        "remoteBtns" to listOf<Any>(), "bugSettings" to formSettings("Report a bug"),
        "requireEmail" to settings["requireEmail"], "uploadFileMaxSize" to settings["uploadFileMaxSize"],
        "bannerText" to "Feedback", "captureSystemDetails" to settings["captureSystemDetails"],
        "enabledTechnology" to listOf("screenshot", "screen_recording", "audio"), "logo" to "", "qrUrl" to "",
        "screenshotMode" to "manual", "localeString" to mapOf(
            "cuvo_main_title" to "How can we help?", "cuvo_subtitle_text" to "Tell us what you think",
            "cuvo_submit_button_title" to "Submit", "cuvo_ok_button_title" to "OK",
            "cuvo_feedback_email_empty_error" to "Please enter your e-mail",
            "cuvo_feedback_email_alert_error" to "Please enter a valid e-mail",
            "cuvo_feedback_comment_alert_error" to "Please enter a comment",
            "cuvo_feedback_rating_alert_error" to "Please give a rating",
            "cuvo_api_exception_error" to "Could not send your feedback. Please try again.",
            "cuvo_successfull_submission_text" to "Thank you!",
            "cuvo_feedback_successfull_submission_subtitle" to "Your feedback was sent ($lang)"))

    companion object {
        private val random = SecureRandom()
        fun randomHex(bytes: Int): String = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    }
}
