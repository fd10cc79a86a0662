/*
 * Handles one error: a 403 HttpException, or a retryCount of 0, is passed on. Any other error
 * emits once s succeeds and a retryCount-second timer fires, so 3 waits at least 3 s.
 */
package com.alsabex.selfcare.util

import java.util.concurrent.TimeUnit
import io.reactivex.Single
import io.reactivex.Flowable
import retrofit2.HttpException

class SingleNoRetry403RetryLambda(
    private val retryCount: Long,
    private val s: Single<Any>
): (Throwable) -> Flowable<Any> {
    override fun invoke(it: Throwable): Flowable<Any> {
        val throwable = it
        if (throwable is HttpException && throwable.code() == 403
            || retryCount == 0L) {
            return Flowable.error(throwable)
        }

        return s.toFlowable().zipWith(Flowable.timer(retryCount, TimeUnit.SECONDS), ResponseJsonTransformer(1))
    }
}
