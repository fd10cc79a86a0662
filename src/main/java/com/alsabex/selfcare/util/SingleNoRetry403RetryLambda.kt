package com.alsabex.selfcare.util

import io.reactivex.internal.operators.flowable.t_2
import app.rx.c0_2
import app.rx.e_2
import retrofit2.HttpException

class SingleNoRetry403RetryLambda(
    private val retryCount: Long,
    private val s: c0_2<Any>
): (Throwable) -> e_2<Any> {
    override fun invoke(it: Throwable): e_2<Any> {
        val throwable = it
        // A 403 HttpException, or any throwable when retryCount is zero, is passed on as an error.
        if (throwable is HttpException && throwable.code() == 403
            || retryCount == 0L) {
            return t_2(sn.e_2(throwable))
        }

        return s.i().p(e_2.l(retryCount), ResponseJsonTransformer(1))
    }
}
