/*
 * Checks that observableNoRetry403 gives up on an HTTP 403 after one attempt but resubscribes
 * after other errors until the source succeeds. Observable.defer counts each subscription, so the
 * counters give the number of attempts.
 */
package com.alsabex.selfcare.util

import io.reactivex.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class RetryRulesTest {
    @Test
    fun aForbiddenAnswerEndsTheRetriesWhileOtherFailuresAreRetried() {
        var calls = 0
        val forbidden = Observable.defer {
            calls++
            Observable.error<String>(HttpException(Response.error<String>(403, "".toResponseBody(null))))
        }
        // awaitDone caps the wait at five seconds.
        UiUtils2.observableNoRetry403(forbidden, 0).test().awaitDone(5, TimeUnit.SECONDS)
            .assertError(HttpException::class.java)
        // One call means the 403 was never resubscribed.
        assertEquals(1, calls)

        var tries = 0
        val flaky = Observable.defer {
            // Fails twice with an IOException and succeeds on the third try.
            if (++tries < 3) Observable.error<String>(IOException("offline")) else Observable.just("page")
        }
        UiUtils2.observableNoRetry403(flaky, 0).test().awaitDone(5, TimeUnit.SECONDS).assertValue("page")
        assertEquals(3, tries)
    }
}
