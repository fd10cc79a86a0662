/*
 * Refreshes an expired session token before a request goes out and puts the fresh key into the
 * X-AUTH header. intercept decodes the outgoing header as a JWT and reads its expiry_time claim.
 * Only an expired token leads to retryWithFreshToken, which serialises work on a lock: one caller
 * runs refreshTokenIfExpired, and callers queued behind it only rebuild their headers through
 * withSessionHeader. The lock, the in-progress flag and the waiting count are instance state
 * shared by every request that passes through this interceptor. Any failure while preparing the
 * request falls back to sending it unchanged.
 */
package network.auth

import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import org.koin.java.KoinJavaComponent
import java.io.IOException
import java.time.Instant
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import session.sessionKey

class TokenInterceptor : Interceptor {

    /**
     * Resolved from Koin on the first use of value, not when the interceptor is built; the same
     * holds for the preferences below.
     */
    private val userServiceLazy: Lazy<UserService> = KoinJavaComponent.inject(UserService::class.java)

    private val credentialsPreferencesLazy: Lazy<CredentialsPreferences> = KoinJavaComponent.inject(CredentialsPreferences::class.java)

    private val refreshLock: ReentrantLock = ReentrantLock()

    /**
     * Set by the first caller that refreshes; while it is true, later callers reuse the stored key
     * instead of refreshing again.
     */
    private val refreshInProgress = AtomicBoolean(false)

    /**
     * Counts callers that have arrived but not yet acquired refreshLock; the caller that leaves
     * with the count at 0 resets refreshInProgress.
     */
    private val pendingRequests = AtomicInteger(0)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var sent = false
        try {
            // URLs containing either substring are sent as they are, with no token check.
            if (request.url.toString().contains("auth/otp/validate") || request.url.toString().contains("user-service")) {
                sent = true
                return chain.proceed(chain.request())
            }
            // A missing header becomes an empty string. Any header that fails to decode leaves
            // token null, so the request is sent unchanged at the end.
            val tokenString = request.header("X-AUTH") ?: ""
            val token = try {
                JWT(tokenString)
            } catch (e: DecodeException) {
                //ignore
                null
            }

            if (token != null) {
                val expires = try {
                    // The claim is read as a string of epoch seconds, so "60" becomes one minute
                    // after the epoch. A non-numeric value throws, is logged, and is treated as
                    // having no expiry.
                    token.claims["expiry_time"]?.asString()?.let { Instant.ofEpochSecond(it.toLong()) }
                } catch (e: Exception) {
                    Logger.error(e)
                    null
                }

                if (expires == null) {
                    //ignore
                    sent = true
                    return chain.proceed(request)
                }

                val now = Instant.now()
                if (expires.isBefore(now)) {
                    Logger.error("Token determined to be invalid")
                    val newRequest = retryWithFreshToken(request, expires)
                    Logger.debug("Attempt to proceed chain with updated Headers")
                    sent = true
                    return chain.proceed(newRequest)
                }
            }

        } catch (e:Exception) {
            // An exception while sending is passed on. Any other exception above is logged, and
            // then the original request is sent.
            if (sent) throw e
            Logger.error(" ${e.printStackTrace()}")
        }
        return chain.proceed(request)
    }

    private fun retryWithFreshToken(request: Request, tokenExpires: Instant): Request {
        val locker = refreshLock
        val keepAlive = refreshInProgress
        val incrementConstraint = pendingRequests
        var result = request
        try {
            // Incrementing before lock() lets the holder see how many callers are queued. Trace
            // with A, B and C: A takes the lock and drops the count to 0 while B and C raise it to
            // 2. A refreshes and sets the flag. B and C then only re-header, and C, leaving with
            // the count at 0, clears the flag for the next expiry.
            incrementConstraint.incrementAndGet()
            locker.lock()
            incrementConstraint.decrementAndGet()
            if (!keepAlive.get()) {
                Logger.error("Token will be updated: " + request.url.encodedPath);
                refreshTokenIfExpired(tokenExpires);
                keepAlive.compareAndSet(false, true);
                result = withSessionHeader(request)
            } else {
                result = withSessionHeader(request);
            }
        } catch (e: java.lang.Exception) {
            // On any failure here, the caller gets the original request back.
            Logger.debug(e);
            result = request;
        } finally {
            if (incrementConstraint.get() == 0) {
                Logger.error("Latch has been released " + Thread.currentThread().name);
                keepAlive.compareAndSet(true, false);
            }
            locker.unlock();
        }
        return result;
    }

    private fun refreshTokenIfExpired(tokenExpires: Instant) {
        Logger.debug("Attempting to update token from updateToken(timestamp: DateTime)")
        try {
            val now = Instant.now()
            if (tokenExpires.isBefore(now)) {
                // blockingFirst blocks this network thread until the refresh call emits. The new
                // key is stored as a string and read back by withSessionHeader.
                val token = userServiceLazy.value.refreshTokenV4().blockingFirst()
                token?.token?.let { credentialsPreferencesLazy.value.sessionKey = it.toString() }
                Logger.error("Token updated, token is(....)")
            }

        }catch (e:Exception){
            Logger.debug("Exception ${e.printStackTrace()}")
        }

    }

    private fun withSessionHeader(request: Request): Request {
        val newRequestBuilder = request.newBuilder()
        val sessionKey = credentialsPreferencesLazy.value.sessionKey
        // header() replaces any X-AUTH value already present; the method and body are carried over
        // from the original request.
        return newRequestBuilder.header("X-AUTH", sessionKey).method(request.method, request.body).build()
    }
}
