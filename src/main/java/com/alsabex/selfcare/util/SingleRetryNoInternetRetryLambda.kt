package com.alsabex.selfcare.util

import io.reactivex.internal.operators.flowable.t_2
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import app.rx.c0_2
import app.rx.e_2

/**
 * Only allows for retries based on [UnknownHostException] or [SocketTimeoutException]
 */
class SingleRetryNoInternetRetryLambda(
    private val retryCount: Long,
    private val s: c0_2<Any>
) : (Throwable) -> e_2<Any> {
    override fun invoke(p1: Throwable): e_2<Any> {
        // Only these two connectivity exceptions lead to a retry. Unlike the 403 variant,
        // retryCount is not compared with zero here.
        if (p1 is UnknownHostException
            || p1 is SocketTimeoutException) {
            return s.i().p(
                e_2.l(retryCount),
                RxCallbackAdapter(SingleRetryNoInternetCombiner, 0)
            )
        }

        // All other throwables, HTTP errors included, are re-emitted so the Single fails.
        return t_2(sn.e_2(p1))
    }


}
