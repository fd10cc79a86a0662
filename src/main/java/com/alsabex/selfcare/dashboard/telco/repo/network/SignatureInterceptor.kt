/*
 * Signs every request that passes through intercept. signRequest builds a content string from the
 * GET query or the POST body. When a user key is stored, it hashes that string together with the
 * key and session key into the URL path. Path rules then adjust the URL, the auth and user-agent
 * headers are set, and the call is reported to NewRelic.
 */
package com.alsabex.selfcare.dashboard.telco.repo.network

import app.analytics5.Analytics
import android.net.Uri
import com.alsabex.api.ezkrypt.DigestAlgorithm
import com.alsabex.api.ezkrypt.DigestHelper
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import org.koin.java.KoinJavaComponent
import java.util.Locale
import java.util.TreeMap
import kotlin.text.Charsets
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import session.sessionKey

class SignatureInterceptor(
    private val userAgent: String,
    private val credentialsPreferences: CredentialsPreferences,
    private val multiLinePreferences: MultiLinePreferences
) : Interceptor {
  /**
   * Koin resolves this only when value is first read.
   */
  private val logger: Lazy<Analytics> = KoinJavaComponent.inject(Analytics::class.java)

  fun signRequest(request: Request): Request {
    var request: Request = request

    // The builder starts from the request as received, so the sin parameter reaches the result
    // only through url and queryBuilder, which every branch below passes to requestBuilder.url.
    val requestBuilder = request.newBuilder()
    val userAuth = credentialsPreferences.getString("user_key")
    val stringBuffer = StringBuilder()
    var url = request.url.toString()
    val queryBuilder = StringBuilder("")

    // The method match ignores case. Methods other than GET and POST add nothing to the signed
    // content.
    if ("GET".compareTo(request.method, ignoreCase = true) == 0) {
      val sin = multiLinePreferences.selectedTelcoName
      if (sin.isNotEmpty()) {
        val newUrl = request.url
            .newBuilder()
            .addQueryParameter("sin", sin)
            .build()
        request = OkHttp3Instrumentation.build(request.newBuilder().url(newUrl))
        url = request.url.toString()
      }

      val querySize = request.url.querySize
      // The query is rebuilt only when the URL has parameters and no name repeats. If a name
      // repeats, the query stays in url, queryBuilder stays empty and nothing is signed from it.
      val isUrlValidLength = querySize > 0 && request.url.queryParameterNames.size == querySize

      if (isUrlValidLength) {
        var index = 0
        val queryParametersKeys: Set<String> = request.url.queryParameterNames
        val queryParameterKeys = queryParametersKeys.toList()

        for (entry in queryParameterKeys) {
          val key = entry
          val queryParameter = request.url.queryParameter(key)

          // For example, a GET to .../x?b=2&a=1 with telco S becomes ...?b=2&a=1&sin=S. The
          // content is then b=2;a=1;sin=S with raw values, and queryBuilder is ?b=2&a=1&sin=S with
          // each value passed through Uri.encode.
          if (index == 0) {
            val queryPair = "$key=$queryParameter"
            stringBuffer.append(queryPair)
            queryBuilder.append("?${key}=${Uri.encode(queryParameter)}")
          } else {
            val queryPair = ";$key=$queryParameter"
            stringBuffer.append(queryPair)
            queryBuilder.append("&${key}=${Uri.encode(queryParameter)}")
          }
          index++
        }
        // The encoded query is stripped from url so it can be reattached later from queryBuilder,
        // after any path segments added below.
        url = url.replace("?" + request.url.encodedQuery, "")
      }
    } else if ("POST".compareTo(request.method, ignoreCase = true) == 0) {
      val requestBody = request.body
      // A body of unknown (-1) or zero length adds no content.
      if (requestBody != null && requestBody.contentLength() > 0) {
        val bodyMedia = requestBody.contentType()
        val type = bodyMedia?.subtype
        if (bodyMedia != null && bodyMedia == "application/x-www-form-urlencoded".toMediaTypeOrNull()) {
          val formBody = requestBody as FormBody
          val params: MutableMap<String, String> = LinkedHashMap()
          val paramCount = formBody.size
          for (i in 0 until paramCount) {
            params[formBody.name(i)] = formBody.value(i)
          }
          // Sorting by name makes the content independent of field order. Fields b=2 and a=1 give
          // a=1;b=2 once the trailing semicolon is dropped.
          val sortedParams = TreeMap(params)
          val queryBuilder2 = StringBuilder()

          var formParams = ""
          try {
            for ((key, value) in sortedParams.entries) {
              queryBuilder2.append(key)
              queryBuilder2.append("=")
              queryBuilder2.append(value)
              queryBuilder2.append(";")
            }
            formParams = queryBuilder2.toString()
            if (formParams.endsWith(";")) {
              formParams = formParams.removeSuffix(";")
            }
          } catch (e: Exception) {
            e.printStackTrace()
          }
          stringBuffer.append(formParams)

        } else if (type != null && type == "form-data") {
          val body = (requestBody as MultipartBody).parts
          // A multipart body signs only the byte length of its largest part, written as a decimal
          // string.
          val maxSizePart = body.maxByOrNull { it.body.contentLength() }
          val largestContentLength = maxSizePart?.body?.contentLength()
          stringBuffer.append(largestContentLength)
        } else {
          // Any other body, such as JSON, is signed by its full UTF-8 text.
          val buffer = Buffer()
          requestBody.writeTo(buffer)
          stringBuffer.append(buffer.readUtf8())
          buffer.clear()
        }
      }

    }

    // Without a stored user key no hash is added. The URL is only rebuilt, carrying sin and the
    // re-encoded query for GET.
    if (userAuth.isEmpty()) {
      if (queryBuilder.length > 0) {
        requestBuilder.url(url + queryBuilder.toString())
      } else {
        requestBuilder.url(url)
      }
    } else {
      val sessionKey = credentialsPreferences.sessionKey
      val stringSigned = StringBuilder()
      stringSigned.append(stringBuffer.toString())

      val bytes = stringSigned.toString().toByteArray(Charsets.UTF_8)
      // The content gets an MD5 hex digest, and a second MD5 is taken of
      // digest;userKey;sessionKey, so the result changes with the content, the user and the
      // session.
      val postData = DigestHelper.digestToHex(bytes, DigestAlgorithm.MD5)
      val encodedContentAndUserAuth = DigestHelper.digestToHex(
          "${postData};${userAuth};${sessionKey}".toByteArray(Charsets.UTF_8), DigestAlgorithm.MD5)

      // This gives url/userKey/hash, with /?query appended for GET, as in .../x/K/H/?b=2.
      if (queryBuilder.length > 0) {
        requestBuilder.url("$url/${userAuth}/${encodedContentAndUserAuth}/$queryBuilder")
      } else {
        requestBuilder.url("$url/${userAuth}/${encodedContentAndUserAuth}")
      }

      // These path checks run in order and each match replaces the URL set before it. refresh and
      // gcm/set keep only url/userKey, while the registration and card-status paths keep the bare
      // url and lose the rebuilt query.
      if (url.contains("registration/refresh")) {
        requestBuilder.url("$url/${userAuth}")
      }

      //when user using registration flow no key should be passed before creation of userauth key
      if (url.contains("registration/register") ||
          url.contains("registration/auth") ||
          url.contains("update/creditcard/status")) {
        requestBuilder.url(url)
      }

      if (url.contains("gcm/set")) {
        requestBuilder.url("$url/$userAuth")
      }
    }

    val locale = Locale.getDefault()

    if (url.contains("v4/") || (url.contains("v1/") && !url.contains("api/v3/user-service"))) {
      val updatedURL = url.replace("/en/", "/${locale.language}/").replace("/api", "")
      if (queryBuilder.length > 0) {
        requestBuilder.url("$updatedURL${queryBuilder}")
      } else {
        requestBuilder.url(updatedURL)
      }
    }

    requestBuilder.header("X-AUTH", credentialsPreferences.sessionKey)
    requestBuilder.header("User-Agent", this.userAgent)
    // The tag keeps the request as it was before signing, after sin was added.
    requestBuilder.tag(request)
    NewRelic.setUserId(credentialsPreferences.userId)
    val updatedRequest = OkHttp3Instrumentation.build(requestBuilder)

    val logData = JSONObject()
    logData.put("api", request.url)
    logData.put("method", request.method)
    // The log uses the pre-signing URL and the final headers, with X-AUTH removed.
    logData.put("headers", updatedRequest.headers.newBuilder().removeAll("X-AUTH").build())
    // resolves the injected analytics dependency before the endpoint is reported
    logger.value
    NewRelic.setAttribute("apiendpoint", logData.toString())

    return updatedRequest
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    val updatedRequest: Request = this.signRequest(chain.request())
    return chain.proceed(updatedRequest)
  }
}
