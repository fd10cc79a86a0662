/*
 * Stand-in for the eSIM SDK's servers (not to be had): its log-in (`.../sdkLogin/v1/login`) and its activation
 * calls (`.../prepareReleaseICCID`, `.../getProfileStatus` under the execute address), on loopback. It knows
 * one organization, and the carrier's signing key: made here and put in the device's key store (the stand-in
 * AndroidKeyStore) under the alias the app signs with, as the carrier's provisioning would; the public half
 * checks the log-in's carrier token (RS256, not expired). A log-in opens a session with a random bearer token;
 * the activation calls refuse (401) a call without an open session's bearer. Each ICCID's profile is
 * "allowed_in_nr_mode" until prepared, then "released" with the `LPA:1$host$matchId` code kept for it.
 * The app reaches it through the system properties `esim.server` and `esim.organization`.
 */
package stubs.esim

import com.google.gson.Gson
import com.google.gson.JsonParser
import io.jsonwebtoken.Jwts
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import stubs.keystore.StandInKeyStore
import java.security.KeyPairGenerator
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class EsimSdkServer(val organization: String = "nxt", keyAlias: String = "") : Dispatcher() {
    private val server = MockWebServer()
    private val gson = Gson()
    private val carrierKey = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val sessions = ConcurrentHashMap.newKeySet<String>()
    /** Activation codes by ICCID, once prepared. */
    val codes = ConcurrentHashMap<String, String>()
    val logins = AtomicInteger()

    init {
        server.dispatcher = this
        StandInKeyStore.keys[keyAlias] = carrierKey.private
    }

    fun start(): EsimSdkServer = apply {
        server.start()
        System.setProperty("esim.server", "http://${server.hostName}:${server.port}")
        System.setProperty("esim.organization", organization)
    }

    private var stopping = false

    /** MockWebServer calls its dispatcher's shutdown while it stops itself: stop once only. */
    override fun shutdown() {
        if (stopping) return
        stopping = true
        server.shutdown()
        System.clearProperty("esim.server")
        System.clearProperty("esim.organization")
    }

    /** Ends every open session, as the server's session time-out would. */
    fun endSessions() = sessions.clear()

    override fun dispatch(request: RecordedRequest): MockResponse {
        val path = request.requestUrl?.encodedPath ?: ""
        return when {
            request.method == "GET" && path.endsWith("/sdkLogin/v1/login") -> login(request)
            request.getHeader("organization") != organization -> answer(403, mapOf("callResult" to "1", "errorCode" to "403"))
            request.getHeader("Authorization")?.removePrefix("Bearer ") !in sessions ->
                answer(401, mapOf("callResult" to "1", "errorCode" to "401", "errorMessage" to "not logged in"))
            request.method == "POST" && path.endsWith("/prepareReleaseICCID") -> prepare(request)
            request.method == "POST" && path.endsWith("/getProfileStatus") -> status(request)
            else -> answer(404, mapOf("callResult" to "1", "errorCode" to "404"))
        }
    }

    private fun login(request: RecordedRequest): MockResponse {
        val refused = when {
            request.getHeader("organization") != organization -> "unknown organization"
            request.getHeader("Esim-SDK-ID").isNullOrEmpty() || request.getHeader("UUID").isNullOrEmpty() -> "missing header"
            else -> runCatching {
                Jwts.parserBuilder().setSigningKey(carrierKey.public).build()
                    .parseClaimsJws(request.getHeader("Esim-Carrier-Token"))
            }.exceptionOrNull()?.let { "invalid carrier token" }
        }
        if (refused != null) return answer(200, mapOf("callResult" to "1", "errorCode" to "401", "errorMessage" to refused))
        logins.incrementAndGet()
        val token = UUID.randomUUID().toString()
        sessions += token
        return answer(200, mapOf("callResult" to "0", "token" to token))
    }

    private fun actions(request: RecordedRequest) =
        JsonParser.parseString(request.body.readUtf8()).asJsonObject.getAsJsonArray("actionList").map { it.asJsonObject }

    private fun prepare(request: RecordedRequest): MockResponse {
        val items = actions(request).map {
            val iccid = it.get("iccid").asString
            val code = codes.getOrPut(iccid) { "LPA:1\$smdp.${server.hostName}\$${UUID.randomUUID().toString().uppercase()}" }
            mapOf("callResult" to "0", "actionId" to "1", "iccid" to iccid, "activationCode" to code)
        }
        return answer(200, mapOf("callResult" to "0", "actionList" to items))
    }

    private fun status(request: RecordedRequest): MockResponse {
        val items = actions(request).map {
            val iccid = it.get("iccid").asString
            mapOf("iccid" to iccid, "status" to if (codes.containsKey(iccid)) "released" else "allowed_in_nr_mode")
        }
        return answer(200, mapOf("callResult" to "0", "actionList" to items))
    }

    private fun answer(code: Int, body: Any) =
        MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
}
