/*
 * Rewrites each outgoing request before it is sent. GET requests get uuid and sin query parameters
 * when a telco is selected, and their query is re-encoded. Form and JSON POST bodies get a uuid
 * field if none exists. v1 and v4 URLs get locale and path rewrites, and the session key and user
 * agent are set as headers. intercept applies generateWithSalt on the normal chain, and
 * TokenRefreshAuthenticator calls it again on the stored tag to rebuild a retry after a token
 * refresh.
 */
package com.alsabex.selfcare.dashboard.telco.repo.network

import app.analytics5.Analytics
import android.net.Uri
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.newrelic.agent.android.NewRelic
import okio.Buffer
import org.koin.java.KoinJavaComponent
import java.io.IOException
import java.util.Locale
import logging.Logger2
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import app.network.request.DeviceUuid
import app.network.request.RequestEditor
import session.sessionKey

class UniversalUrlGenerator(private val userAgent: String, private val credentialsPreferences: CredentialsPreferences, private val multiLinePreferences: MultiLinePreferences) : Interceptor {

    private val analyticsTracker = KoinJavaComponent.inject<Analytics>(Analytics::class.java)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val req = generateWithSalt(chain.request())
        return chain.proceed(req)
    }

    @Throws(IOException::class)
    fun generateWithSalt(req: Request): Request {
        var request = req
        // The builder is taken before the GET branch may replace request, so it keeps the incoming
        // URL and body until later steps overwrite them.
        val builder = request.newBuilder()

        var url = request.url.toString()
        val queryEncoded = StringBuilder("")

        if ("GET".compareTo(request.method, ignoreCase = true) == 0) {
            val sin = multiLinePreferences.selectedTelcoName
            if (sin.isNotEmpty()) {
                var ignoreSinRequestParam = false
                var ignoreUuidRequestParam = false
                val editor = RequestEditor(request)
                editor.consumeHeader("ignore_uuid_request_param") { ignoreUuidRequestParam = true }
                editor.consumeHeader("ignore_sin_request_param") { ignoreSinRequestParam = true }
                val newRequestBuilder = request.url.newBuilder()
                // uuid is added only when it is absent and not suppressed, while sin is added
                // whenever it is not suppressed.
                if (!ignoreUuidRequestParam && !request.url.queryParameterNames.contains("uuid"))
                    newRequestBuilder.addQueryParameter("uuid", DeviceUuid.uuid().toString())
                if (!ignoreSinRequestParam) newRequestBuilder.addQueryParameter("sin", sin)
                val newUrl = newRequestBuilder.build()
                request = request.newBuilder().url(newUrl).build()
                url = request.url.toString()
            }
            // re-encode the query parameters manually
            val querySize = request.url.querySize
            // Re-encoding runs only when no parameter name repeats. For ?a=1&a=2, querySize is 2
            // but there is one distinct name, so the query stays as it was.
            if (querySize > 0 && request.url.queryParameterNames.size == querySize) {
                request.url.queryParameterNames.forEachIndexed { index: Int, s: String ->
                    run {
                        val rawValue = request.url.queryParameter(s)
                        if (index == 0) queryEncoded.append("?$s=${Uri.encode(rawValue)}")
                        else queryEncoded.append("&$s=${Uri.encode(rawValue)}")
                    }
                }
                // The old encoded query is cut from the URL string so the rebuilt query is
                // appended exactly once when the URL is set.
                url = url.replace("?${request.url.encodedQuery}", "")
            }
        } else if ("POST".compareTo(request.method, ignoreCase = true) == 0) {
            val body = request.body
            if (body != null && body.contentLength() > 0) {
                val contentType = body.contentType()
                if ("$contentType".contains("application/x-www-form-urlencoded")) {
                    val formBody = request.body as FormBody
                    val formBodyBuilder = FormBody.Builder()
                    var uuidFound = false
                    for (i in 0 until formBody.size) {
                        val name = formBody.name(i)
                        formBodyBuilder.addEncoded(name, formBody.value(i))
                        if (name == "uuid") uuidFound = true
                    }
                    if (!uuidFound) formBodyBuilder.add("uuid", DeviceUuid.uuid().toString())
                    builder.post(formBodyBuilder.build())
                } else if ("$contentType".contains("application/json")) {
                    val buffer = Buffer()
                    body.writeTo(buffer)

                    var bodyString = buffer.readUtf8()
                    try {
                        val jsonObject = JSONObject(bodyString)
                        if (!jsonObject.has("uuid")) jsonObject.put("uuid", DeviceUuid.uuid().toString())
                        bodyString = jsonObject.toString()
                    } catch (t: Exception) {
                        // A body that is not a JSON object, such as an array, is sent unchanged.
                        Logger2.logger.log("body is invalid JSONObject, must be a JSONArray")
                    }

                    builder.post(bodyString.toRequestBody(body.contentType()))
                    buffer.close()
                }

                val requestUrl = Buffer()
                body.writeTo(requestUrl)
                requestUrl.readUtf8()
                requestUrl.close()
            }
        }
        if (queryEncoded.isNotEmpty()) builder.url(url + queryEncoded)
        else builder.url(url)
        if (url.contains("api/v3/discover") || url.contains("v1/api/marketplace") || url.contains("api/v3/user-service") ||
                url.contains("v1/mobile/layout/help/list") || url.contains("v4/")) {
            if (queryEncoded.isNotEmpty()) builder.url(url + queryEncoded)
            else builder.url(url)
        }
        if ((url.contains("v4/") || url.contains("v1/")) && !url.contains("api/v3/user-service")) {
            var newUrl = url.replace("/en/", "/${Locale.getDefault().language}/")
            newUrl = newUrl.replace("/sg/", "/cl/")
            if (!newUrl.contains("v1/") && !newUrl.contains("discover")) newUrl = newUrl.replace("/api", "")
            if (queryEncoded.isNotEmpty()) builder.url(newUrl + queryEncoded)
            else builder.url(newUrl)
        }
        // The key is read from preferences on each call, so a retry built after doTokenRefresh
        // carries the new key.
        builder.header("X-AUTH", credentialsPreferences.sessionKey)
        builder.header("User-Agent", userAgent)
        // The tag holds the request after any GET parameters were added but before path rewriting.
        // TokenRefreshAuthenticator casts it back to Request.
        builder.tag(request)
        NewRelic.setUserId(credentialsPreferences.userId)
        val builtRequest = builder.build()
        val obj = JSONObject()
        obj.put("api", request.url)
        obj.put("method", request.method)
        // X-AUTH is removed so the session key is not reported to NewRelic. The api value is the
        // pre-rewrite URL.
        obj.put("headers", builtRequest.headers.newBuilder().removeAll("X-AUTH").build())
        NewRelic.setAttribute("apiendpoint", obj.toString())
        return builtRequest
    }

    companion object UrlGeneratorCompanion {

    }
}
