/*
 * Sets up an OkHttp client and a request builder for the clickstream topic of a Kafka REST
 * endpoint at baseUrl.
 */
package app.kafka

import network.AuthInterceptor

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor

class KafkaClickstreamClient(
    country: String,
    baseUrl: String,
    authInterceptor: AuthInterceptor? = null,
    interceptor: HttpLoggingInterceptor? = null
) {
    val mediaType = "application/vnd.kafka.json.v2+json".toMediaType()
    val client = OkHttpClient()
        .newBuilder()
        .addInterceptor(interceptor ?: AcceptJsonInterceptor())
        .addInterceptor(authInterceptor ?: AcceptJsonInterceptor())
        .build()
    val requestBuilder = Request.Builder().url("$baseUrl/topics/data.events.mobile.clickstream").addHeader("Accept", "application/vnd.kafka.v2+json")

}
