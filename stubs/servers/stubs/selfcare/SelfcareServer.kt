/*
 * Stand-in for the self-care backend: one small HTTP server on loopback that answers the app's Retrofit
 * interfaces with real state (see README, "Stand-ins"). Each part registers its endpoints in its own
 * file of this package (an extension `fun SelfcareServer.xxxRoutes()`, called from `init` below) and keeps
 * its state in [state]. Paths are matched at their end, since the app's VersionLocaleInterceptor puts a
 * prefix, version, language and tenant before each path.
 */
package stubs.selfcare

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class SelfcareServer : Dispatcher() {
    class Call(val request: RecordedRequest, val match: MatchResult) {
        val body: String by lazy { request.body.clone().readUtf8() }
        fun json(): JsonElement = JsonParser.parseString(body.ifEmpty { "{}" })
        fun query(name: String): String? = request.requestUrl?.queryParameter(name)
        fun header(name: String): String? = request.getHeader(name)
        /** Fields of a form-encoded body. */
        fun form(): Map<String, String> = body.split('&').filter { it.contains('=') }.associate {
            val (k, v) = it.split('=', limit = 2)
            java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
        }
    }

    private class Route(val method: String, val path: Regex, val handle: (Call) -> MockResponse)

    private val routes = CopyOnWriteArrayList<Route>()
    private val server = MockWebServer()
    val gson = Gson()

    /** Each part's state, by its class. */
    val state = ConcurrentHashMap<Class<*>, Any>()
    inline fun <reified T : Any> state(noinline create: () -> T): T =
        state.getOrPut(T::class.java, create) as T

    /** Messages the server "sent" (one-time codes and the like): what a user would read elsewhere. */
    val outbox = CopyOnWriteArrayList<Pair<String, String>>()

    /** Every request seen, for tests that check what the app sent. */
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    init {
        server.dispatcher = this
        loginRoutes()
        coreRoutes()
        billsRoutes()
        dashboardRoutes()
        quiltRoutes()
        helpRoutes()
        esimRoutes()
        accountRoutes()
    }

    /** Registers an endpoint; [path] is a regular expression that must match the end of the request path. */
    fun on(method: String, path: String, handle: (Call) -> MockResponse) {
        routes += Route(method, Regex("(?:^|/)$path$"), handle)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        requests += request
        val path = request.requestUrl?.encodedPath ?: return MockResponse().setResponseCode(400)
        for (route in routes) {
            if (route.method != request.method) continue
            val match = route.path.find(path) ?: continue
            return route.handle(Call(request, match))
        }
        return MockResponse().setResponseCode(404).setBody("{\"message\":\"no such endpoint: $path\"}")
    }

    fun ok(body: Any?): MockResponse = MockResponse().setHeader("Content-Type", "application/json")
        .setBody(if (body is String) body else gson.toJson(body))

    /** An `@ErrorClass` endpoint answers `{"result": …}`. */
    fun result(body: Any?): MockResponse = ok(mapOf("result" to body))

    fun error(code: Int, message: String, errorCode: Int = code): MockResponse = ok(
        mapOf("message" to message, "code" to errorCode, "error_code" to errorCode)
    ).setResponseCode(code)

    fun start(port: Int = 0): SelfcareServer = apply { server.start(java.net.InetAddress.getLoopbackAddress(), port) }
    val port: Int get() = server.port
    val hostName: String get() = server.hostName
    @Volatile private var stopping = false
    /** MockWebServer calls its dispatcher's shutdown while it stops itself: stop once only. */
    override fun shutdown() {
        if (!stopping) { stopping = true; server.shutdown() }
    }
}
