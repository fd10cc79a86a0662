package com.alsabex.selfcare.dashboard.telco.repo.network

import android.os.ConditionVariable
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import com.alsabex.selfcare.event.UserInvalidListener
import logging.Logger2
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.HttpException
import session.sessionKey

// This manager will ensure that only one refresh attempt will happen at any given time
class TokenRefreshAuthenticator(private val userInvalidListener: UserInvalidListener,
                                private val credentialsPreferences: CredentialsPreferences,
                                private val userService: Lazy<UserService>,
                                private val universalUrlGenerator: UniversalUrlGenerator) : Authenticator {

    @Throws(IOException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        val execStart = System.currentTimeMillis()
        var retryRequest: Request? = null
        // Leaving this label with a null retryRequest tells OkHttp not to retry, so the 401 goes
        // to the caller.
        run refresh@{
            if (response.code == 401) {
                val url = response.request.url.toString()
                // A refresh is attempted for toggle or telco-user calls, and for any URL outside
                // OTP validation and user-service. Other 401s are returned as they are.
                val toggling = url.contains("au_service/toggle") || url.contains("users?include_telco=true")
                val loggedOutMidFLow = !url.contains("auth/otp/validate") && !url.contains("user-service")
                if (toggling || loggedOutMidFLow) {
                    Logger2.logger.warn("TokenRefreshManager 401 for: ${response.request.url}")
                    // attempt to refresh, other requests are blocked until refresh is done
                    // close the gate in the same step, so no other thread finds the refresh
                    // started and the gate still open
                    if (synchronized(refreshInProgress) {
                            refreshInProgress.compareAndSet(false, true).also { if (it) tokenRefreshGate.close() }
                        }) {
                        // The gate must be reopened on both the success and the failure path.
                        // Otherwise every waiter here and in TokenRefreshWaitInterceptor stalls
                        // until its 45s timeout.
                        try {
                            doTokenRefresh()
                        } catch (e: Exception) {
                            Logger2.logger.error(e)
                            // A 403 from the refresh call means the session cannot be renewed, so
                            // the user session is checked.
                            if (e is HttpException && e.code() == 403) {
                                (userInvalidListener as AmApplication).checkUserSession()
                            }
                            lastRefreshSucceeded.set(false)
                            // set refresh state to false
                            refreshInProgress.set(false)
                            // release the gate
                            tokenRefreshGate.open()
                            return@refresh
                        }
                        lastRefreshSucceeded.set(true)
                        // set refresh state to false
                        refreshInProgress.set(false)
                        // release the gate
                        tokenRefreshGate.open()
                    } else {
                        // try to wait the refresh gate to open
                        val gateOpen = tokenRefreshGate.block(45_000)
                        // do nothing (do not recreate the failed request) if not open or the refresh failed
                        if (!gateOpen || !lastRefreshSucceeded.get()) {
                            return@refresh
                        }
                    }

                    // recreate the failed request
                    val builder = response.request.tag() as Request
                    // The tag holds the request as it was before the X-AUTH header was added, so
                    // regenerating it stamps the newly stored session key.
                    retryRequest = universalUrlGenerator.generateWithSalt(builder)
                }
            }
        }
        val totalExecTime = System.currentTimeMillis() - execStart
        Logger2.logger.debug("Execution for TokenRefreshManager took $totalExecTime")
        // Anything over 12s is logged as a missed benchmark. Waiting on the gate alone can take up
        // to 45s.
        val isImportantBlock = totalExecTime > 12_000
        if (isImportantBlock) {
            Logger2.logger.warn(" -=[ BENCHMARK MISSED TokenRefreshManager ]=-  ")
        }
        return retryRequest
    }

    private fun doTokenRefresh() {
        // blockingFirst runs the refresh synchronously on the calling OkHttp thread. Its errors
        // surface as exceptions caught in authenticate.
        val tokenObservable = userService.value.refreshTokenV4()
        val sessionKey = tokenObservable.blockingFirst().token.toString()
        // An unchanged token counts as a failed refresh, so the request is not retried with the
        // same key.
        if (credentialsPreferences.sessionKey == sessionKey) {
            throw IllegalStateException("same jwt as previous")
        }
        credentialsPreferences.sessionKey = sessionKey
    }

    /**
     * These are shared by every instance and by TokenRefreshWaitInterceptor, so only one refresh
     * runs at a time.
     */
    companion object TokenRefreshCompanion {
        val refreshInProgress = AtomicBoolean(false) // must be false or we'll wait forever until the first timeout
        val tokenRefreshGate = ConditionVariable(true) // false means not refreshed
        val lastRefreshSucceeded = AtomicBoolean(true) // read by the waiters once the gate opens
    }
}
