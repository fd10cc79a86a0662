/*
 * Checks that TokenInterceptor does not resend a call whose read times out: the timeout reaches
 * the caller as SocketTimeoutException and the server counts one request.
 */
package network.auth

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import java.net.SocketTimeoutException
import java.util.concurrent.TimeUnit

class TokenInterceptorTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aCallThatTimesOutIsSentOnceAndItsErrorReachesTheCaller() {
        // NO_RESPONSE keeps the socket silent, so the 500 ms read timeout fires.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE))
        // Queued only so that a resend would get an answer; the request count of 1 shows that no
        // resend was made.
        server.enqueue(MockResponse().setBody("{}"))
        val client = OkHttpClient.Builder().readTimeout(500, TimeUnit.MILLISECONDS).addInterceptor(TokenInterceptor()).build()
        val request = Request.Builder().url(server.url("/api/v3/user-service/v5/mobile/signin/generate-otp")).post("{}".toRequestBody()).build()
        try {
            client.newCall(request).execute()
            fail()
        } catch (e: SocketTimeoutException) {
        }
        assertEquals(1, server.requestCount)
    }
}
