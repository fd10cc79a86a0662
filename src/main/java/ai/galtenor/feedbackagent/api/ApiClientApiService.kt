/*
 * Factory returning a Retrofit-generated ApiService built from the holder's Retrofit instance.
 */
package ai.galtenor.feedbackagent.api

internal object ApiClientApiService : () -> ApiService {
    override operator fun invoke(): ApiService {
        return ApiClientHolder.retrofit.value.create(ApiService::class.java)
    }
}
