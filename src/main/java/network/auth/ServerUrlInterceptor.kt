package network.auth

import config.AppConfig
import java.io.IOException
import java.net.MalformedURLException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Points every request at the configured server, with its scheme, on AppConfig.port. The beacon.example
 * host is sent untouched.
 */
class ServerUrlInterceptor constructor(  private val inAppConfig : AppConfig
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var request = originalRequest
        val newRequestBuilder = originalRequest.newBuilder()
        //avoid NR beacon request
        if (originalRequest.url.host != "beacon.example") {
            try {
                // Removes any scheme and every slash from the configured server URL, so only a
                // host is left. The path and query of the original URL stay as they are.
                request = newRequestBuilder.url(originalRequest.url.newBuilder().scheme(inAppConfig.scheme).host(inAppConfig.getServerUrl().replace("https://", "").replace("http://", "").replace("/", "")).port(AppConfig.port).build()).build()
            } catch (e : MalformedURLException) {
                e.printStackTrace()
            }
        }
        return chain.proceed(request)
    }
}
