/*
 * Builds OkHttp POST calls and turns their responses back into typed values. buildCall takes a
 * base path from the selected host settings entry, or from baseUrl when hostIndex is null, and
 * appends the path. It then builds a form, multipart or serialized body from the Content-Type
 * found in the header map, adds headers and cookies, and tags the request with a ProgressTag
 * before creating a call on the shared httpClient. The companion helpers work without an instance:
 * deserialize reads a Response into null, bytes, a temp file, a string or a Gson-parsed object,
 * and the header selectors and parameterToString format request values. All JSON work goes through
 * GsonProvider.gson.
 */
package api

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import ai.galtenor.feedbackagent.ui.Helpers
import app.json.GsonProvider
import app.esim.net.EsimApiParams
import app.esim.net.ProgressRequestBody
import app.esim.net.ProgressTag
import app.esim.net.TaggedResponseInterceptor
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.internal.http.HttpMethod
import okio.Buffer
import okio.buffer
import okio.sink
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.URI
import java.net.URLConnection
import java.nio.file.Files
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.Arrays
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.net.ssl.KeyManager

/**
 * API client to communicate with remote server
 */
class ApiClient {
    @JvmField
    var keyManagers: Array<KeyManager>? = null
    /**
     * Used as the URL prefix only when hostIndex is null; otherwise the selected hostSettings
     * entry supplies it.
     */
    @JvmField
    var baseUrl: String? = "http://api.example/v1"

    /**
     * Holds a single entry built from an empty map, so with hostIndex 0 that entry's basePath
     * becomes the prefix and its empty params map lets buildCall pass the host-variable check.
     */
    val hostSettings: ArrayList<EsimApiParams> = ArrayList(Arrays.asList(EsimApiParams(HashMap<Any, Any>())))
    /**
     * Must be null or an index in 0 until hostSettings.size; any other value makes buildCall throw
     * ArrayIndexOutOfBoundsException.
     */
    @JvmField
    var hostIndex: Int? = 0

    /**
     * Sent on every request unless the caller's non-content header map already has the same key.
     */
    @JvmField
    val defaultHeaders: HashMap<String, String> = HashMap()
    /**
     * Sent as Cookie headers unless includeContentHeaderParams holds a cookie with the same name.
     */
    val cookies: HashMap<String, String> = HashMap()

    val verifyingSsl: Boolean = true

    /**
     * Built once in init with TaggedResponseInterceptor as a network interceptor; assigning
     * another client drops that interceptor.
     */
    @JvmField
    var httpClient: OkHttpClient
    /**
     * Ends up as an empty read-only map after init, so every lookup in buildCall yields null.
     */
    var authentications: Map<String, Any>

    init {
        // An instance is created and discarded; every JSON step below reads GsonProvider.gson
        // instead.
        GsonProvider()
        defaultHeaders["User-Agent"] = "OpenAPI-Generator/v1/java"
        authentications = HashMap()
        // The list is empty, so the loop below adds no application interceptors and only the
        // network interceptor is installed.
        val interceptors: List<Interceptor> = Collections.emptyList()
        val builder = OkHttpClient.Builder()
        builder.addNetworkInterceptor(TaggedResponseInterceptor())
        for (interceptor in interceptors) {
            builder.addInterceptor(interceptor)
        }
        httpClient = builder.build()
        // Wrapped last so nothing can add entries after construction.
        authentications = Collections.unmodifiableMap(authentications)
    }

    /**
     * Always builds a POST request. includeNonContentHeaderParams supplies both Content-Type and
     * ordinary headers, includeContentHeaderParams becomes Cookie headers, and formParams is read
     * only for form or multipart content types. The returned Call is not executed here. Example:
     * Content-Type "application/vnd.x+json" with a map body serializes the map through Gson.
     */
    fun buildCall(url: String, queryParams: ArrayList<*>, collectionQueryParams: ArrayList<*>, bodyObj: Any?, includeNonContentHeaderParams: HashMap<String, String>, includeContentHeaderParams: HashMap<String, String>, formParams: HashMap<String, Any?>, authNames: Array<String>, interceptor: ProgressTag): Call {
        val allQueryParams: MutableList<Any?> = ArrayList(queryParams)
        allQueryParams.addAll(collectionQueryParams)

        val builder5 = StringBuilder()
        // host parameter
        val index: Int? = hostIndex
        // A null hostIndex falls back to baseUrl; a non-null one must pass the range check below.
        val str3 = if (index != null) {
            val ac: Int? = index
            val size = hostSettings.size
            // For example, with one entry, index 1 fails with "Invalid index 1 ... Must be less
            // than 1".
            if (ac!! < 0 || ac >= size) {
                throw ArrayIndexOutOfBoundsException(
                    java.lang.String.format(
                        "Invalid index %d when selecting the host settings. Must be less than %d",
                        ac,
                        size
                    )
                )
            }
            val host = hostSettings[ac]
            // any host variable ends the call with an exception
            val it = (host.params as Map<*, *>).entries.iterator()
            if (it.hasNext()) {
                val entry = it.next()
                Helpers.throwIfNotNull(entry.value)
                throw NullPointerException()
            }
            // The selected entry's basePath becomes the prefix.
            host.basePath
        } else {
            baseUrl
        }
        builder5.append(str3)
        // Nothing is inserted between prefix and path, so both parts must carry the separating '/'
        // between them.
        builder5.append(url)
        // any query parameter ends the call with an exception
        if (queryParams.isNotEmpty()) {
            url.contains("?")
            val iterator = queryParams.iterator()
            if (iterator.hasNext()) {
                val next = iterator.next()
                Helpers.throwIfNotNull(next)
                throw NullPointerException()
            }
        }
        // Collection query parameters are treated like plain ones: the first element ends the
        // call.
        if (collectionQueryParams.isNotEmpty()) {
            builder5.toString().contains("?")
            val iterator2 = collectionQueryParams.iterator()
            if (iterator2.hasNext()) {
                val next2 = iterator2.next()
                Helpers.throwIfNotNull(next2)
                throw NullPointerException()
            }
        }
        // The final URL never carries a query string, because any query parameter has already
        // ended the call.
        val url2: String = builder5.toString()
        var localVarBody: RequestBody? = null
        // The same Content-Type entry is also sent as a header by the loop over
        // includeNonContentHeaderParams.
        val contentType: String? = includeNonContentHeaderParams["Content-Type"]
        // This is always true for POST, so a body is built for every call.
        if (HttpMethod.permitsRequestBody("POST")) {
            if ("application/x-www-form-urlencoded" == contentType) {
                val formBuilder = FormBody.Builder()
                // Each value goes through parameterToString, so a null value is sent as an empty
                // field.
                for (entry in formParams.entries) {
                    formBuilder.add(
                        entry.key,
                        parameterToString(entry.value)
                    )
                }
                localVarBody = formBuilder.build()
            } else if ("multipart/form-data" == contentType) {
                val m1 = MultipartBody.Builder().setType(MultipartBody.FORM)
                for (entry2 in formParams.entries) {
                    if (entry2.value is File) {
                        val file = entry2.value as File
                        val headers1: Headers = headersOf(
                            "Content-Disposition",
                            "form-data; name=\"" + entry2.key + "\"; filename=\"" + file.name + "\""
                        )
                        val guessContentTypeFromName: String? = URLConnection.guessContentTypeFromName(file.name)
                        // For example, "photo.png" gives "image/png", while an unknown extension
                        // falls back to "application/octet-stream".
                        val mediaType: String = guessContentTypeFromName ?: "application/octet-stream"
                        m1.addPart(headers1, file.asRequestBody(mediaType.toMediaTypeOrNull()))
                    } else if (entry2.value is List<*>) {
                        for (file2 in entry2.value as List<*>) {
                            if (file2 is File) {
                                val headers2: Headers = headersOf(
                                    "Content-Disposition",
                                    "form-data; name=\"" + entry2.key + "\"; filename=\"" + file2.name + "\""
                                )
                                var mediaType2: String? =
                                    URLConnection.guessContentTypeFromName(file2.name)
                                if (mediaType2 == null) {
                                    mediaType2 = "application/octet-stream"
                                }
                                m1.addPart(headers2, file2.asRequestBody(mediaType2.toMediaTypeOrNull()))
                            } else {
                                // Non-File list elements each become their own part under the same
                                // key.
                                addMultipartPart(m1, entry2.key, file2)
                            }
                        }
                    } else {
                        addMultipartPart(m1, entry2.key, entry2.value)
                    }
                }
                localVarBody = m1.build()
            } else {
                // Branch order matters. Bytes and files are sent raw before the Content-Type is
                // examined. A String under a JSON Content-Type is serialized by Gson, so "abc" is
                // sent as "\"abc\"", and a null body becomes "null". Raw String bodies are reached
                // only for non-JSON types.
                localVarBody = when {
                    bodyObj is ByteArray -> {
                        // A missing Content-Type fails here with a NullPointerException from the
                        // !! operator.
                        bodyObj.toRequestBody(contentType!!.toMediaTypeOrNull())
                    }
                    bodyObj is File -> {
                        bodyObj.asRequestBody(contentType!!.toMediaTypeOrNull())
                    }
                    "text/plain" == contentType && bodyObj is String -> {
                        bodyObj.toRequestBody(contentType.toMediaTypeOrNull())
                    }
                    contentType != null && (contentType.matches(Regex("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$")) || contentType == "*/*") -> {
                        val gson = GsonProvider.gson
                        // When gson is a Gson instance, the instrumentation wrapper's toJson is
                        // called instead of calling gson directly.
                        val jsonValue: String = if (gson !is Gson) gson.toJson(bodyObj) else GsonInstrumentation.toJson(gson, bodyObj)
                        jsonValue.toRequestBody(contentType.toMediaTypeOrNull())
                    }
                    bodyObj is String -> {
                        bodyObj.toRequestBody(contentType!!.toMediaTypeOrNull())
                    }
                    else -> {
                        // For example, "application/xml" with a map body reaches this branch.
                        throw ApiException("Content type \"$contentType\" is not supported")
                    }
                }
            }
        }
        // the body is written once into a buffer before the request is built
        if (localVarBody != null) {
            // The UTF-8 text read back is discarded. Any IOException from writing, such as an
            // unreadable file part, surfaces as ApiException before a request exists.
            try {
                val b = Buffer()
                requireNotNull(localVarBody).writeTo(b)
                b.readUtf8()
            } catch (e: IOException) {
                throw ApiException(e)
            }
        }
        // URI.create throws IllegalArgumentException for a malformed url2; the parsed URI itself
        // is not kept.
        URI.create(url2)
        // A non-empty authNames ends the call. If Helpers.throwIfNotNull returns, the
        // RuntimeException names only the first entry, and later names are never read.
        if (authNames.isNotEmpty()) {
            val authName = authNames[0]
            val auth: Any? = authentications[authName]
            Helpers.throwIfNotNull(auth)
            throw RuntimeException("Authentication undefined: $authName")
        }
        val localVarRequestBuilder: Request.Builder =
            Request.Builder().url(url2)
        // header() replaces earlier values for the same name, and each value is formatted by
        // parameterToString.
        for (entry3 in includeNonContentHeaderParams.entries) {
            localVarRequestBuilder.header(entry3.key, parameterToString(entry3.value))
        }
        // Defaults only fill names the caller left unset, so a caller-supplied User-Agent wins
        // over the default one.
        for (entry4 in defaultHeaders.entries) {
            if (!includeNonContentHeaderParams.containsKey(entry4.key)) {
                localVarRequestBuilder.header(entry4.key, parameterToString(entry4.value))
            }
        }
        // Each entry adds a separate Cookie header formatted as name=value, for example
        // "session=abc".
        for (entry5 in includeContentHeaderParams.entries) {
            localVarRequestBuilder.addHeader(
                "Cookie",
                String.format("%s=%s", entry5.key, entry5.value)
            )
        }
        for (entry6 in cookies.entries) {
            if (!includeContentHeaderParams.containsKey(entry6.key)) {
                localVarRequestBuilder.addHeader(
                    "Cookie",
                    String.format("%s=%s", entry6.key, entry6.value)
                )
            }
        }
        // The same ProgressTag is stored as the request tag and handed to ProgressRequestBody
        // below.
        localVarRequestBuilder.tag(interceptor)
        val request = if (localVarBody != null) {
            // Wrapping the body in ProgressRequestBody routes its write through the ProgressTag.
            val methodBuilder = localVarRequestBuilder.method("POST", ProgressRequestBody(localVarBody, interceptor))
            if (methodBuilder !is Request.Builder) methodBuilder.build() else OkHttp3Instrumentation.build(methodBuilder)
        } else {
            // OkHttp rejects POST with a null body by throwing IllegalArgumentException.
            val methodBuilder = localVarRequestBuilder.method("POST", localVarBody)
            if (methodBuilder !is Request.Builder) methodBuilder.build() else OkHttp3Instrumentation.build(methodBuilder)
        }
        val httpClient: OkHttpClient = this.httpClient
        // The call is created through the instrumentation wrapper whenever httpClient is an
        // OkHttpClient; the caller decides whether to execute or enqueue it.
        return if (httpClient !is OkHttpClient) {
            httpClient.newCall(request)
        } else {
            OkHttp3Instrumentation.newCall(httpClient, request)
        }
    }

    companion object {
      /**
       * Creates an empty temp file whose name follows Content-Disposition. For example,
       * filename="report.pdf" gives prefix "report-" and suffix ".pdf". A missing header gives
       * "download-" with an empty suffix. A name without a dot, such as "data", gives prefix
       * "data-" with a null suffix, which Files.createTempFile turns into ".tmp".
       */
      @JvmStatic
      fun prepareDownloadFile(response: Response): File
    {
        var filename: String? = null
        val disposition: String? = response.header("Content-Disposition")
        if (disposition != null && "" != disposition) {
            val m: Matcher =
                Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?")
                    .matcher(disposition)
            if (m.find()) {
                // Everything up to the last '/' or '\' is removed, so "dir/x.csv" yields "x.csv".
                // The pattern stops at whitespace or quotes, so "my file.txt" yields "my".
                filename = m.group(1).replace(Regex(".*[/\\\\]"), "")
            }
        }

        var prefix: String? = null
        var suffix: String? = null
        if (filename == null) {
            prefix = "download-"
            suffix = ""
        } else {
            val pos = filename.lastIndexOf(".")
            if (pos == -1) {
                prefix = filename + "-"
            } else {
                prefix = filename.substring(0, pos).plus("-")
                suffix = filename.substring(pos)
            }
            // Prefixes shorter than three characters are replaced, so "a.txt" becomes "download-"
            // with suffix ".txt".
            if (prefix.length < 3)
                prefix = "download-"
        }
        // The file lands in the default temp directory, and nothing here deletes it.
        return Files.createTempFile(prefix, suffix).toFile()
    }

    @JvmStatic
    fun <T> deserialize(response: Response, returnType: Type?): T? {
        var responseBody: ResponseBody?
        if (!response.isSuccessful) {
            var bodyString: String? = null
            responseBody = response.body
            if (responseBody != null) {
                try {
                    bodyString = responseBody.string()
                } catch (e: IOException) {
                    throw ApiException(
                        response.message,
                        e,
                        response.code,
                        response.headers.toMultimap(),
                        null
                    )
                }
            }
            // The error body is read into the exception, which consumes it, so callers must take
            // it from the ApiException.
            throw ApiException(
                response.message,
                null,
                response.code,
                response.headers.toMultimap(),
                bodyString
            )
        }

        if (returnType == null || response.code == 204) {
            // returning null if the returnType is not defined,
            // or the status code is 204 (No Content)
            response.body?.let { responseBody ->
                try {
                    // The unread body is closed so the connection can be released.
                    responseBody.close()
                } catch (e: java.lang.Exception) {
                    throw ApiException(
                        response.message,
                        e,
                        response.code,
                        response.headers.toMultimap(),
                        null
                    )
                }
            }
            return null
        } else if ("byte[]" == returnType.toString()) {
            // Handle binary response (byte array).
            try {
                // The whole body is loaded into memory at once.
                return response.body!!.bytes() as T
            } catch (e: IOException) {
                throw ApiException(e)
            }
        } else if (returnType == File::class.java) {
            // Handle file downloading.
            try {
                val file: File = prepareDownloadFile(response)

                val sink = file.sink().buffer()
                // use closes the sink even when writing fails, and the body source is drained
                // completely into the file.
                sink.use { it.writeAll(response.body!!.source()) }

                return file as T
            } catch (e: IOException) {
                throw ApiException(e)
            }
        }

        val responseString: String? = try {
            responseBody = response.body
            responseBody?.string()
        } catch (e: IOException) {
            throw ApiException(e)
        }
        // An empty body returns null whatever the requested type.
        if (responseString == null || "" == responseString) {
            return null as T
        }

        // Handle json response.
        var contentType: String? = response.headers["Content-Type"]
        // A response without Content-Type is treated as JSON.
        if (contentType == null) {
            contentType = "application/json"
        }
        val matches: Boolean = contentType.matches(Regex("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$"))
        val isJson: Boolean = matches || contentType == "*/*"
        if (isJson) {
            try {
                val gson = GsonProvider.gson
                return if (gson !is Gson) gson.fromJson(responseString, returnType) else GsonInstrumentation.fromJson(gson, responseString, returnType)
            } catch (e: JsonParseException) {
                // Fallback processing when failed to parse JSON form response body:
                // return the response body string directly for the String return type.
                if (returnType == String::class.java) {
                    return responseString as T
                } else {
                    // For non-String types, the parse error propagates as a JsonParseException,
                    // not as an ApiException.
                    throw (e)
                }
            }
        } else {
            if (returnType == String::class.java) {
                return responseString as T
            } else {
                // For example, a "text/html" response requested as a model type ends here, with
                // the body text kept in the exception.
                throw ApiException(
                    "Content type \"" + contentType + "\" is not supported for type: " + returnType,
                    null,
                    response.code,
                    response.headers.toMultimap(),
                    responseString
                )
            }
        }
    }

    /**
     * Format the given parameter object into string.
     * @param param Parameter object
     * @return String representation of the parameter
     */
      @JvmStatic
      fun parameterToString(param: Any?): String {
        // Null becomes "", which buildCall sends as an empty header or form value.
        if (param == null) {
            return ""
        } else if (param is Date || param is OffsetDateTime || param is LocalDate) {
            // Serialize to json string and remove the " enclosing characters
            val json = GsonProvider.gson
            val jsonStr: String = if (json !is Gson) json.toJson(param) else GsonInstrumentation.toJson(json, param)
            // Drops the first and last characters of Gson's output, so the quoted JSON string "x"
            // becomes x.
            return jsonStr.substring(1, jsonStr.length - 1)
        } else if (param is Collection<*>) {
            val b = StringBuilder()
            for (o in param) {
                // Elements are joined with commas, so listOf(1, 2, 3) gives "1,2,3" and a null
                // element appears as "null".
                if (b.isNotEmpty()) {
                    b.append(",")
                }
                b.append(o)
            }
            return b.toString()
        } else {
            return param.toString()
        }
    }

    /**
     * Select the Content-Type header's value from the given array:
     * if JSON exists in the given array, use it;
     * otherwise use the first one of the array.
     * @param contentTypes The Content-Type array to select from
     * @return The Content-Type header to use. If the given array is empty,
     * returns null. If it matches "any", JSON will be used.
     */
      @JvmStatic
      fun selectHeaderContentType(contentTypes: Array<String?>): String? {
        if (contentTypes.isEmpty()) {
            return null
        }
        if (contentTypes[0]!! == "*/*") {
            return "application/json"
        }

        // For example, ["text/plain", "application/json"] gives "application/json", while
        // ["text/plain", "text/csv"] gives "text/plain".
        for (contentType in contentTypes) {
            val isJson: Boolean = contentType != null && (contentType.matches(
                Regex("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$")
            ) || contentType == "*/*")
            if (isJson) {
                return contentType
            }
        }

        return contentTypes[0]
    }

    /**
     * Select the Accept header's value from the given accepts array:
     * if JSON exists in the given array, use it;
     * otherwise use all of them (joining into a string)
     *
     * @param accepts The accepts array to select from
     * @return The Accept header to use. If the given array is empty,
     * returns null.
     */
    @JvmStatic
    fun selectHeaderAccept(accepts: Array<String?>): String? {
        if (accepts.isEmpty()) {
            return null
        }

        // For example, ["text/xml", "application/hal+json"] gives "application/hal+json", while
        // ["text/xml", "text/csv"] gives "text/xml,text/csv"; null entries appear as "null" in the
        // joined string.
        for (accept in accepts) {
            val isJson: Boolean = accept != null && (accept.matches(
                Regex("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$")
            ) || accept == "*/*")
            if (isJson) {
                return accept
            }
        }
        return accepts.joinToString(",")
    }

    /**
     * Add a Content-Disposition Header for the given key and buffer to the MultipartBody Builder.
     *
     * @param httpBuilder MultipartBody.Builder
     * @param key The key of the Header element
     * @param obj The object to add
     */
    @JvmStatic
    fun addMultipartPart(httpBuilder: MultipartBody.Builder, key: String, obj: Any?) {
        val bodyHeader =  headersOf(
            "Content-Disposition",
            "form-data; name=\"" + key + "\""
        )

        val body: RequestBody
        // Only a String is sent as text/plain; a number such as 5 is serialized by Gson and sent
        // as application/json.
        if (obj is String) {
            // String/primitive type
            body = obj.toRequestBody("text/plain".toMediaTypeOrNull())
        } else {
            // Serialize to json string
            val gson = GsonProvider.gson
            val json: String? = obj?.let { if (gson !is Gson) gson.toJson(it) else GsonInstrumentation.toJson(gson, it) }
            // A null obj leaves json null, so the !! operator throws NullPointerException.
            body = json!!.toRequestBody("application/json".toMediaTypeOrNull())
        }
        httpBuilder.addPart(bodyHeader, body)
    }
    }
}
