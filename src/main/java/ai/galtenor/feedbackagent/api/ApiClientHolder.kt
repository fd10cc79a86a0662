package ai.galtenor.feedbackagent.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** The feedback agent's one Retrofit, OkHttp client and ApiService, each made on first use. */
internal object ApiClientHolder {
    val okHttpClient: Lazy<OkHttpClient> = lazy(ApiClientOkHttp)
    val retrofit: Lazy<Retrofit> = lazy(ApiClientRetrofit)
    val apiService: Lazy<ApiService> = lazy(ApiClientApiService)
}
