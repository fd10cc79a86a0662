/*
 * Rewrites request paths for mock use. When mocking is on and the request's MOCK header is true,
 * the stored user id in the encoded path is swapped for "test". When mocking is off, the MOCK
 * header is stripped instead.
 */
package com.alsabex.modules.login.api.service

import session.SessionStore
import okhttp3.Interceptor
import okhttp3.Response
import session.userId

internal class MockUserIdInterceptor(private val loginPreference: SessionStore, private val mockEnabled: Boolean) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = chain.request().newBuilder()
        val headers = originalRequest.headers.names()
        val path = StringBuilder(originalRequest.url.encodedPath)
        if (mockEnabled) {
            // Only the first MOCK value is read, and toBoolean gives true only for "true" in any
            // letter case.
            if (headers.contains(MOCK) &&
                    originalRequest.headers.values(MOCK).first().toBoolean()) {
                if (path.contains(loginPreference.userId)) {
                    val idx = path.indexOf(loginPreference.userId)
                    // Only the first match is replaced, so /users/42/cards with user id 42 becomes
                    // /users/test/cards.
                    path.replace(idx, idx + loginPreference.userId.length, "test")
                }
            }

            // The path is rebuilt whenever mocking is on, even if nothing was replaced, and the
            // MOCK header stays on the request.
            val url = originalRequest.url.newBuilder().encodedPath(path.toString()).build()
            requestBuilder.url(url)
        } else {
            requestBuilder.removeHeader(MOCK)
        }


        return chain.proceed(requestBuilder.build())
    }

    companion object {
        private const val MOCK = "MOCK"
    }
}
