package com.alsabex.selfcare.util

import app.rx.c0_2
import app.rx.e_2

class SingleRetryNoInternetErrorLambda(
    private val retryCount: Long,
    private val s: c0_2<Any>
) : (e_2<Throwable>) -> e_2<Any> {
    /**
     * Each error goes through SingleRetryNoInternetRetryLambda, so only connectivity errors cause
     * a retry.
     */
    override fun invoke(it: e_2<Throwable>): e_2<Any> {
        return it.f (
            RxFunctionAdapter(2, SingleRetryNoInternetRetryLambda(retryCount, s)),
            e_2.a,
            e_2.a
        )
    }
}
