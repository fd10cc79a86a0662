/*
 * Checks RetryTransformer on Single: an IOException is retried after a delay on a virtual clock,
 * and an HTTP 403 fails at once with no second call.
 */
package com.alsabex.selfcare.util

import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class RetryTransformerTest {
    private val clock = TestScheduler()

    init {
        // The computation scheduler is swapped for the TestScheduler before any operator uses it,
        // so delays pass only when the clock is advanced.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    /**
     * Restores the default schedulers so other tests use real time.
     */
    @After
    fun tearDown() = RxJavaPlugins.reset()

    /**
     * Fails on the first subscription and succeeds after that. The IntArray lets the lambda bump a
     * count the test can read.
     */
    private fun failingFirst(error: Throwable, calls: IntArray): Single<Any> = Single.defer {
        calls[0]++
        if (calls[0] == 1) Single.error<Any>(error) else Single.just("ok")
    }

    @Test
    fun retriesAfterTheDelayButNeverOn403() {
        val calls = IntArray(1)
        val retried = failingFirst(IOException("offline"), calls).compose(RetryTransformer(2L, 1)).test()
        // Advancing the virtual clock two seconds lets the retry run.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        retried.assertValue("ok")

        val forbidden = IntArray(1)
        val http403 = HttpException(Response.error<Any>(403, "{}".toResponseBody()))
        // The error arrives without any advance of the clock, and the count confirms there was a
        // single call.
        failingFirst(http403, forbidden).compose(RetryTransformer(2L, 1)).test().assertError(http403)
        assertEquals(1, forbidden[0])
    }
}
