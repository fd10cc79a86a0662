/*
 * Interceptor that copies each outgoing request, appends a JSON Accept header and forwards the
 * copy down the chain.
 */
package ai.galtenor.feedbackagent.api

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

// Adds an "Accept: application/json" header to every request.
class AcceptJsonInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so any Accept header already present is kept.
        val request = chain.request().newBuilder()
            .addHeader("Accept", "application/json")
            .build()
        return chain.proceed(request)
    }
}
