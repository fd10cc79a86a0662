/*
 * Adds a new random X-REQUEST-ID to each request and, when A/B testing is enabled, an X-AB-CONTEXT
 * header from the payload's abs value, then forwards the rebuilt request.
 */
package com.alsabex.modules.login.api.service

import android.text.TextUtils
import com.alsabex.fbrc.AbTestRC
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class AbContextHeaderInterceptor(private val abTestRC: AbTestRC) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val requestId = UUID.randomUUID().toString()
        builder.addHeader("X-REQUEST-ID", requestId)

        if (abTestRC.isABTestEnabled()) {
            val abtestPayload = abTestRC.getABTestPayload()
            // A null payload or null metadata falls back to an empty string, which skips the
            // header.
            val abs =
                abtestPayload?.metadata?.abs ?: ""
            if (!TextUtils.isEmpty(abs)) {
                builder.addHeader("X-AB-CONTEXT", abs!!)
            }
        }

        val request = builder.build()
        val response = chain.proceed(request)


        return response
    }

}
