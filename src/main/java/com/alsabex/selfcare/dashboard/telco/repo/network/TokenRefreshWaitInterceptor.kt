package com.alsabex.selfcare.dashboard.telco.repo.network

import java.io.IOException

// This will block any requests that are done while a session refresh is already in progress.
// The requests wait until the refresh is done or the wait times out, following TokenRefreshAuthenticator.
class TokenRefreshWaitInterceptor : okhttp3.Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        val origUrl = chain.request().url.toString()
        // The refresh call itself is let through, since it would otherwise wait on the gate it has
        // to open. After the 45s timeout the request proceeds anyway.
        // (The refresh call is UserService.refreshTokenV4, `users/token`.)
        if (TokenRefreshAuthenticator.refreshInProgress.get() && !origUrl.contains("refresh_token") && !origUrl.contains("users/token")){
            // This blocks until the gate opens or 45s time out
            TokenRefreshAuthenticator.tokenRefreshGate.block(45_000)
        }
        return chain.proceed(chain.request())
    }
}
