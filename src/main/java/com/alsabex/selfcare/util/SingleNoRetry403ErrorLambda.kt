package com.alsabex.selfcare.util

import app.rx.c0_2
import app.rx.e_2

class SingleNoRetry403ErrorLambda(
    private val retryCount: Long,
    private val s: c0_2<Any>
) : (e_2<Throwable>) -> e_2<Any> {
    /**
     * Each error is handed to SingleNoRetry403RetryLambda to choose between failing and retrying.
     */
    override fun invoke(it: e_2<Throwable>): e_2<Any> {
        return it.f (
            RxFunctionAdapter(1, SingleNoRetry403RetryLambda(retryCount, s)),
            e_2.a,
            e_2.a
        )
    }
}
