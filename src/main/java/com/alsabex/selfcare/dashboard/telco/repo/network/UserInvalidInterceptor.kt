/*
 * Passes every response through unchanged. On HTTP 403 it asks the application to check the user
 * session, casting the listener to AmApplication, so any other listener type causes a
 * ClassCastException.
 */
package com.alsabex.selfcare.dashboard.telco.repo.network

import com.alsabex.selfcare.AmApplication
import java.io.IOException
import com.alsabex.selfcare.event.UserInvalidListener
import okhttp3.Interceptor
import okhttp3.Response

class UserInvalidInterceptor(private val userInvalidListener: UserInvalidListener) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val response = chain.proceed(originalRequest)

        if (response.code == 403) {
            (userInvalidListener as AmApplication).checkUserSession()
        }
        return response
    }
}
