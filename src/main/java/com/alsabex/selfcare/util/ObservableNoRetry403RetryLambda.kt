package com.alsabex.selfcare.util

import app.rx.p_2
import retrofit2.HttpException

class ObservableNoRetry403RetryLambda(
    private val o: p_2<Any>,
    private val retryCount: Long
): (Throwable) -> p_2<Any> {
    override fun invoke(it: Throwable): p_2<Any> {
        val throwable = it
        // && binds before ||, so a 403 or any error with a zero retryCount stops retrying.
        if (throwable is HttpException && throwable.code() == 403
            || retryCount == 0L) {
            return p_2.error(throwable)
        }

        return o.zipWith(
            p_2.rangeLong(0, retryCount),
            ResponseJsonTransformer(0)
        )
    }
}
