/*
 * Stand-in for the click-stream beacon (InstrumentationAPI, POST beaconws/rest/beaconsvc/batchlogingestor):
 * a small HTTP server on loopback that keeps every batch it accepts. A batch without events, or
 * without device details, is refused with 400. The app reaches it through the system property
 * "beacon.server" (its base URL), read by the instrumentation Koin module.
 */
package stubs.beacon

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.CopyOnWriteArrayList

class BeaconServer : Dispatcher() {
    private val server = MockWebServer()

    /** The accepted batches, as posted. */
    val batches = CopyOnWriteArrayList<JsonObject>()

    /** Every accepted event of every batch, in the order received. */
    val events get() = batches.flatMap { it.getAsJsonArray("clickStreamInfo").map { e -> e.asJsonObject } }

    init { server.dispatcher = this }

    fun start(): BeaconServer = apply { server.start(java.net.InetAddress.getLoopbackAddress(), 0) }
    val baseUrl: String get() = server.url("/").toString()
    @Volatile private var stopping = false
    override fun shutdown() { if (!stopping) { stopping = true; server.shutdown() } }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath
        if (request.method != "POST" || path != "/beaconws/rest/beaconsvc/batchlogingestor") {
            return MockResponse().setResponseCode(404)
        }
        val body = runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject }.getOrNull()
        val events = body?.getAsJsonArray("clickStreamInfo")
        if (body == null || events == null || events.size() == 0 || !body.has("deviceDetails")) {
            return MockResponse().setResponseCode(400).setBody("a batch needs clickStreamInfo and deviceDetails")
        }
        batches.add(body)
        return MockResponse().setResponseCode(200).setBody("{\"accepted\":${events.size()}}")
    }
}
