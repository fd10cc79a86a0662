/*
 * Factory for the Retrofit instance, pairing the holder's OkHttp client with Gson JSON conversion.
 */
package ai.galtenor.feedbackagent.api

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object ApiClientRetrofit : () -> Retrofit {
    override operator fun invoke(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(System.getProperty("feedback.server", "https://apiprod.example/"))
            .client(ApiClientHolder.okHttpClient.value)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
