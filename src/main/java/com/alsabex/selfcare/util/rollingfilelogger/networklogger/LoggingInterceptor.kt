/*
 * Logs each HTTP exchange in the OkHttp chain as one verbose JSON entry with request, response and
 * exception sections. Request details are collected first, and then chain.proceed runs under a
 * timer. A failure logs the request with an empty response and rethrows. A success adds the
 * status, timing, size and headers. Sensitive header values and all request body values are
 * replaced by a fixed marker. The response body is inspected only to choose an end note, and the
 * response goes back to the caller with its body still readable.
 */
package com.alsabex.selfcare.util.rollingfilelogger.networklogger

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import java.io.EOFException
import java.io.IOException
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import logging.Logger
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource

class LoggingInterceptor : Interceptor {
    companion object {
        private val UTF8 = Charset.forName("UTF-8")

        private const val REDACTED = "██"

        /**
         * Matched case-insensitively by isSensitiveHeader, so "cookie" and "COOKIE" are masked as
         * well.
         */
        private val SENSITIVE_HEADERS = setOf("Authorization", "Proxy-Authorization", "Cookie", "Set-Cookie")

        private fun isSensitiveHeader(name: String): Boolean =
            SENSITIVE_HEADERS.any { it.equals(name, ignoreCase = true) }

        /**
         * Returns true if the body in question probably contains human readable text. Uses a small sample
         * of code points to detect unicode control characters commonly used in binary file signatures.
         */
        private fun isPrintable(source: Buffer): Boolean {
            try {
                val prefix = Buffer()
                // Samples at most 64 bytes. copyTo writes into prefix without consuming source, so
                // the caller's buffer keeps every byte.
                val byteCount = if (source.size < 64) source.size else 64
                source.copyTo(prefix, 0, byteCount)
                var i = 0
                // Checks up to 16 code points. An empty or short sample that runs out early counts
                // as printable.
                while (i < 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // A tab or newline passes because it is whitespace, while a NUL or another
                    // control code marks the body as binary.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                    i++
                }
                return true
            } catch (e: EOFException) {
                return false // Truncated UTF-8 sequence.
            }
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Can be null, for example for an application interceptor, and then no protocol is logged.
        val connection = chain.connection()

        val request = chain.request()
        val requestBody = request.body
        val headers = request.headers

        /**just defining the obj**/
        val finalObj = JsonObject()
        val requestObj = JsonObject()
        val requestObjHeaders = JsonObject()
        val finalExceptionObj = JsonObject()
        val responseObj = JsonObject()
        val responseObjHeaders = JsonObject()
        val additionalData = JsonObject()

        /**pushing the data to req ob**/

        requestObj.addProperty("request_method",request.method)

        // Only the encoded path is logged, so the scheme, host and query string are left out.
        requestObj.addProperty("request_url",(request.url.encodedPath).toString())

        connection?.let {
            it.protocol()?.let { protocol ->
                requestObj.addProperty("connection_protocol",protocol.toString())
            }
        }

        requestBody?.let {
            it.contentType()?.let { contentType->
                requestObj.addProperty("content_type",contentType.toString())
            }
        }

        requestBody?.let {
            // OkHttp reports -1 for an unknown length, and that is logged as the string "-1".
            requestObj.addProperty("content_length", it.contentLength().toString())
        }

        for (i in 0 until headers.size) {
            val name = headers.name(i)
            // headers[name] returns the last value for that name, and a repeated name overwrites
            // the earlier JSON property, so each header name appears once.
            requestObjHeaders.addProperty(name, if (isSensitiveHeader(name)) REDACTED else headers[name])
        }

        requestObj.add("request_headers",requestObjHeaders)
        val requestBodyString: String?
        val requestSink = Buffer()
        // Serialises the request body into a local buffer so it can be inspected. With no body the
        // buffer stays empty.
        requestBody?.writeTo(requestSink)

        val isContentPrintable = isPrintable(requestSink)

        if (isContentPrintable) {
            val contentType = requestBody?.contentType()
            val charset: Charset = contentType?.charset(UTF8) ?: UTF8

            // Reads from a clone, so requestSink itself is left unread.
            requestBodyString = requestSink?.clone()?.readString(charset)
            val bodyObj = JsonObject()
            try {
                val jsonElement = JsonParser.parseString(requestBodyString)
                // The body's values may hold passwords, tokens or card data: only the field names are kept.
                if(jsonElement.isJsonArray){
                    bodyObj.addProperty("request_body", REDACTED)
                }else if(jsonElement.isJsonObject){
                    // For {"user":"a","pin":"1"} this stores {"user":"██","pin":"██"}. Nested
                    // structure under each key is not kept.
                    bodyObj.add("request_body",JsonObject().apply { jsonElement.asJsonObject.keySet().forEach { addProperty(it, REDACTED) } })
                }
            } catch (e: JsonSyntaxException) {
                // Text that is not JSON, such as a form body, is masked as a whole.
                bodyObj.addProperty("request_body", REDACTED)
            }

            // A body that parses to a primitive or to JSON null leaves bodyObj empty, so
            // request_body is added as a JSON null.
            requestObj.add("request_body",bodyObj.get("request_body"))
        }

        // The timer covers only chain.proceed, so the logging work above is not counted.
        val startNs: Long = System.nanoTime()
        val response: Response

        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            // On failure the request is still logged, with an empty response object, before the
            // same exception is rethrown.
            finalExceptionObj.addProperty("exception","<-- HTTP FAILED: $e")

            finalObj.add("request",requestObj)
            finalObj.add("response",responseObj)
            finalObj.add("exception",finalExceptionObj)

            Logger.logger.verbose(finalObj.toString())
            throw e
        }

        val tookMs: Long = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)

        val responseBody = response.body
        val contentLength: Long? = responseBody?.contentLength()
        // A length of 512 gives "512-byte" and -1 gives "unknown-length". With no body, bodySize
        // is null and is logged as the text "null".
        val bodySize = contentLength?.let { if (it != -1L) "$it-byte" else "unknown-length" }

        responseObj.addProperty("response_code",response.code)
        responseObj.addProperty("total_time","$tookMs ms")
        responseObj.addProperty("body_size",bodySize.toString())

        val responseHeaders: Headers = response.headers
        for (i in 0 until responseHeaders.size) {
            val name = responseHeaders.name(i)
            responseObjHeaders.addProperty(name, if (isSensitiveHeader(name)) REDACTED else responseHeaders[name].toString())
        }

        responseObj.add("response_headers",responseObjHeaders)

        if(response.body == null){
            additionalData.addProperty("end","<-- END HTTP")
        }else{
            val contentEncoding: String? = response.headers.get("Content-Encoding")
            if (contentEncoding != null &&
                !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)) {
                additionalData.addProperty("end","<-- END HTTP (encoded body omitted)")
            }else {
                val source: BufferedSource? = responseBody?.source()
                // Pulls the whole body into the source's own buffer without consuming it, so the
                // caller can still read the full body.
                source?.request(Long.MAX_VALUE) // Buffer the entire body.

                var buffer: Buffer? = source?.buffer()

                if ("gzip".equals(responseHeaders.get("Content-Encoding"),ignoreCase = true) && buffer != null) {
                    var gzippedResponseBody: GzipSource? = null
                    try {
                        // Decompresses a clone, so the buffered gzip bytes the caller will read
                        // stay in place. Afterwards, buffer holds the inflated bytes.
                        gzippedResponseBody = GzipSource(buffer.clone())
                        buffer = Buffer()
                        buffer.writeAll(gzippedResponseBody)
                    } finally {
                        gzippedResponseBody?.close()
                    }
                }

                if (buffer != null) {
                    if (!isPrintable(buffer)) {
                        // Printable bodies add nothing here, so additional_data stays empty for
                        // them.
                        additionalData.addProperty("end","<-- END HTTP (binary ${buffer.size}-byte body omitted)")
                    }
                }
            }
        }

        responseObj.add("additional_data",additionalData)

        finalObj.add("request",requestObj)
        finalObj.add("response",responseObj)
        finalObj.add("exception",finalExceptionObj)

        // Uses the same three-section layout as the failure path, with the exception section left
        // empty.
        Logger.logger.verbose(finalObj.toString())

        return response
    }
}
