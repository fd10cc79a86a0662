package com.alsabex.quilt

import com.alsabex.quilt.utils.RetryTransformer
import io.reactivex.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.atomic.AtomicInteger

/** The page fetch's retry rule: three retries, none on HTTP 403. */
class RetryTransformerTest {
    private fun failing(code: Int, calls: AtomicInteger): Observable<String> = Observable.defer {
        calls.incrementAndGet()
        Observable.error<String>(HttpException(Response.error<String>(code, "{}".toResponseBody())))
    }

    @Test
    fun `a failing fetch is tried once and retried three times, a 403 is not retried`() {
        val calls = AtomicInteger()
        failing(500, calls).compose(RetryTransformer(3L, 0)).test().assertError(HttpException::class.java)
        assertEquals(4, calls.get())

        val forbidden = AtomicInteger()
        failing(403, forbidden).compose(RetryTransformer(3L, 0)).test().assertError(HttpException::class.java)
        assertEquals(1, forbidden.get())
    }
}
