/*
 * Turns each HTTP exchange into either the response or one of the app's exceptions, and can refuse
 * requests while a server-signalled block is active. intercept first checks the shared
 * AnalyticsTracker.blockingError and then connectivity. It then proceeds and buffers the body
 * once, so checkResponseBody and checkResponse can read it as text. checkResponse parses a
 * non-success body into a detailed error and stores a 503 as the blocking error, which later
 * intercept calls rethrow until its blockUntil time passes. The companion functions keep no state
 * of their own.
 */
package network.auth

import android.app.Application
import com.alsabex.api.http.exception.HttpStatusDetailedException
import com.alsabex.api.http.exception.HttpStatusException
import com.alsabex.api.http.exception.InvalidUserException
import com.alsabex.api.http.exception.NetworkException
import com.alsabex.api.http.exception.NoConnectionException
import com.alsabex.api.http.exception.ServerNotFoundException
import app.network.request.NetworkUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.util.Calendar
import java.util.TimeZone
import logging.Logger
import api.response.HttpResult
import okhttp3.Interceptor
import okhttp3.Response
import app.feedback.util.AnalyticsTracker

class LegacyErrorInterceptor constructor(
        private val application: Application
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val blockingError = AnalyticsTracker.blockingError
        // A missing error or a missing blockUntil gives 0, which skips the time check entirely.
        val since: Long = blockingError?.blockUntil?: 0
        if (since != 0L) {
            val now = Calendar.getInstance()
            now.timeZone = TimeZone.getTimeZone("UTC")
            val nowMillis = now.timeInMillis
            // The comparison is inclusive, so a request at exactly blockUntil is still rejected;
            // once the current millis pass it, the code falls through.
            if (nowMillis <= since) {
                throw AnalyticsTracker.blockingError!!
            }
        }
        // Reached when no block was set or the block has expired; after this clearing, only a new
        // 503 from checkResponse can block again.
        AnalyticsTracker.blockingError = null

        // When isNetworkAvailable reports false, NoConnectionException is thrown and no request is
        // sent.
        val connected = NetworkUtils.isNetworkAvailable(application)
        if (!connected) {
            throw NoConnectionException()
        }

        return try {
            val request = chain.request()
            val response = chain.proceed(request)
            if (response.code != 200) {
                Logger.tag("LegacySentinel")
                Logger.error("${request.url} + Code: ${response.code}")
            }
            var bodyString: String? = null
            val source = response.body?.source()
            // Requesting Long.MAX_VALUE bytes makes the source buffer the whole body. Reading a
            // clone of that buffer leaves the bytes in place, so whoever consumes the returned
            // response can still read the body.
            source?.request(Long.MAX_VALUE)
            val buffer = source?.buffer
            bodyString = buffer?.clone()?.readString(Charset.forName("UTF-8"))

            val responseCode = response.code

            checkResponseBody(response, bodyString)

            // A 403 is mapped to InvalidUserException before checkResponse runs, so it never goes
            // through error-document parsing or the blocking logic.
            if (responseCode == 403) {
                throw InvalidUserException()
            }

            checkResponse(response, bodyString)
            return response
        } catch (e: UnknownHostException) {
            Logger.tag("LegacySentinel")
            Logger.error("Http Method failed ${e.message}")
            throw ServerNotFoundException()
        } catch (e: IOException) {
            Logger.tag("LegacySentinel")
            Logger.error("Http Method failed ${e.message}")
            throw NetworkException(e)
        }
    }

    companion object {

        fun checkResponseBody(response: Response, bodyString: String?) {

            val httpResultCode = response.code

            // Both checks apply only to 200, so a 201 or 204 with no body passes. In intercept,
            // bodyString is null whenever the body is null, so the second check also covers the
            // first case.
            if (httpResultCode == HttpURLConnection.HTTP_OK && response.body == null) {
                throw HttpStatusException(httpResultCode, "Unexpected empty response body")
            }
            if (httpResultCode == HttpURLConnection.HTTP_OK && bodyString == null) {
                throw HttpStatusException(httpResultCode, "Unexpected empty response body")
            }
        }

        fun checkResponse(response: Response, bodyString: String?) {
            val httpResultCode = response.code
            val lastAccess = response.receivedResponseAtMillis
            val since = response.sentRequestAtMillis

            when (httpResultCode) {
                // These three codes return without an exception; every other code, redirects
                // included, ends in one of the throws below.
                HttpURLConnection.HTTP_OK,
                HttpURLConnection.HTTP_CREATED, HttpURLConnection.HTTP_NO_CONTENT ->
                    // OK!
                    return
            }

            // Some error, check if we have error document
            if (bodyString != null && !bodyString.isNullOrBlank()) {
                // HttpResult gets the sent time as since and the received time as lastAccess. When
                // the body is blank, for example on a 404 with no text, parsing is skipped and the
                // plain HttpStatusException below is thrown.
                val errorBody = HttpResult(httpResultCode, bodyString, since, lastAccess).error
                if (errorBody != null) {
                    val exception = HttpStatusDetailedException(httpResultCode, "Unexpected HTTP(S) result: $response", errorBody)
                    // A 503 is stored as the blocking error, replacing any error already stored.
                    if (exception.httpCode == HttpURLConnection.HTTP_UNAVAILABLE) {
                        AnalyticsTracker.blockingError = exception
                    }
                    throw exception
                }
            }

            // No Valid error document, throw simple exception
            throw HttpStatusException(httpResultCode, "Unexpected HTTP(S) result: $response")
        }
    }
}
