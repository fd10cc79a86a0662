/*
 * Turns every HTTP 429 response into a thrown RateLimitException and passes all other responses
 * through unchanged. The 429 body is read as JSON, and its "message" field, itself a JSON string,
 * is parsed by Gson into RateLimitErrorResponse.
 */
package com.alsabex.selfcare.dashboard.telco.repo.network

import com.alsabex.api.retrofit.exception.RateLimitException
import com.alsabex.api.retrofit.response.RateLimitErrorResponse
import com.google.gson.Gson
import java.io.IOException
import logging.Logger2
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

class RateLimitInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val originalResponse = chain.proceed(chain.request())

        if (originalResponse.code == 429) {
            var rateLimitResponse: RateLimitErrorResponse? = null

            try {
                // string() consumes the body. A missing body becomes "", which JSONObject rejects,
                // so that case ends in the generic catch.
                val responseBody = originalResponse.body?.string() ?: ""
                rateLimitResponse = Gson().fromJson(JSONObject(responseBody).getString("message"),
                        RateLimitErrorResponse::class.java)
            } catch (e: IOException) {
                Logger2.logger.apply {
                    setTag("RateLimitInterceptor")
                    debug("Unable to Parse RateLimit Response: ${e.message}")
                }
            } catch (e: Exception) {
                Logger2.logger.apply {
                    setTag("RateLimitInterceptor")
                    debug("Something went wrong when parsing RateLimit Response: ${e.message}")
                }
            }
            // This throws even when parsing failed, with a null payload.
            throw RateLimitException(rateLimitResponse)
        }
        return originalResponse
    }

}
