package network

import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends the signed-in user's session key as X-AUTH, the header the self-care calls carry, on each
 * request of the client it is added to (the help centre's "zendesk_web" client, the click-stream
 * client). Before log-in there is no key and the request goes as it is.
 */
class AuthInterceptor(private val credentialsPreferences: CredentialsPreferences) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val sessionKey = credentialsPreferences.getSessionKey()
        if (sessionKey.isEmpty()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("X-AUTH", sessionKey).build())
    }
}
