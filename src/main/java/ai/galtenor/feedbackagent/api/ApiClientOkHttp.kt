/*
 * Factory for the HTTP client: three-minute connect and read timeouts, with every request passing
 * through AcceptJsonInterceptor.
 */
package ai.galtenor.feedbackagent.api

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

internal object ApiClientOkHttp : () -> OkHttpClient {
    override operator fun invoke(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .addInterceptor(AcceptJsonInterceptor())
            .build()
    }
}
