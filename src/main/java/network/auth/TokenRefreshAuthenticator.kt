/*
 * Handles 401 responses by refreshing the session token once across threads and returning a signed
 * retry request, or null to let the 401 stand. The shared flags and gate live on
 * TokenRefreshManager. The first caller flips refreshInProgress and closes the gate, refreshes,
 * records the outcome and reopens the gate. Other callers wait on the gate and retry only when the
 * recorded refresh succeeded. Every call logs its own duration.
 */
package network.auth

import com.alsabex.modules.login.api.service.UserService
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.dashboard.telco.repo.network.SignatureInterceptor
import com.alsabex.selfcare.dashboard.telco.repo.network.TokenRefreshAuthenticator as TokenRefreshManager
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import java.io.IOException
import logging.Logger
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException
import com.alsabex.selfcare.event.UserInvalidListener
import session.sessionKey

class TokenRefreshAuthenticator(
    private val userInvalidListener: UserInvalidListener,
    private val credentialsPreferences: CredentialsPreferences,
    private val userService: Lazy<Any?>,
    private val legacyUrlGenerator: SignatureInterceptor,
) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {

        val benchmarkStartTime = System.currentTimeMillis()
        var returnValue : Request? = null
        // Any other status code skips this block, so authenticate returns null.
        if (response.code == 401) run retry@{
            Logger.warn("TokenRefreshManager 401 for: ${response.request.url}")

            /**
             *  Only one thread refreshes the token, the others wait on the gate until it is done
             */

            if (synchronized(TokenRefreshManager.refreshInProgress) {
                    // The gate is closed inside the same lock as the flag flip. A caller that
                    // loses the compare therefore cannot find the gate still open from an earlier
                    // round and pass straight through.
                    TokenRefreshManager.refreshInProgress.compareAndSet(false, true)
                        .also { if (it) TokenRefreshManager.tokenRefreshGate.close() }
                }) {

                try {
                    val tokenFlowable = (userService.value as UserService).refreshTokenV4()
                    val token = tokenFlowable.blockingFirst().token.toString()

                    // fail-safe, if server returns the same token again
                    if (credentialsPreferences.sessionKey == token) {
                        throw IllegalStateException("same jwt as previous")
                    }

                    credentialsPreferences.sessionKey = token
                } catch (e: Exception) {
                    Logger.error(e)
                    // On 403 the user session is checked again
                    if (e is HttpException && e.code() == 403) {
                        (userInvalidListener as AmApplication).checkUserSession()
                    }
                    // On failure, returnValue stays null, so no retry is sent for this 401.
                    // Waiters released by open() see lastRefreshSucceeded false and also return
                    // null.
                    TokenRefreshManager.lastRefreshSucceeded.set(false)
                    TokenRefreshManager.refreshInProgress.set(false)
                    TokenRefreshManager.tokenRefreshGate.open()
                    return@retry
                }

                // The outcome is recorded before the gate opens, so released waiters read this
                // round's result.
                TokenRefreshManager.lastRefreshSucceeded.set(true)
                TokenRefreshManager.refreshInProgress.set(false)
                TokenRefreshManager.tokenRefreshGate.open()

            } else {
                // Waiting threads give up after 45 seconds
                val released = TokenRefreshManager.tokenRefreshGate.block(45000L)
                if (!released || !TokenRefreshManager.lastRefreshSucceeded.get()){
                    return@retry
                }
            }

            // The tag must hold a Request, or the cast throws. A released waiter reaches this
            // point only when the refresh succeeded.
            val newRequest = response.request.tag() as Request
            returnValue = legacyUrlGenerator.signRequest(newRequest)
        }

        // The measured time includes any wait on the gate, so a waiter that times out after 45
        // seconds always exceeds the 12000 ms warning threshold.
        val executionTime = (System.currentTimeMillis() - benchmarkStartTime)

        Logger.debug("Execution for LegacyTokenRefreshManager took $executionTime")

        if (executionTime > 12000L) {
            Logger.warn(" -=[ BENCHMARK MISSED LegacyTokenRefreshManager ]=-  ")
        }

        return returnValue
    }

}
