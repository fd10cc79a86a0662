/*
 * Handles one error by checking its type. A host lookup failure or socket timeout yields a signal
 * once s emits again and a timer of retryCount seconds fires, keeping only s's value.
 */
package com.alsabex.selfcare.util

import java.util.concurrent.TimeUnit
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import io.reactivex.Single
import io.reactivex.Flowable

/**
 * Only allows for retries based on [UnknownHostException] or [SocketTimeoutException]
 */
class SingleRetryNoInternetRetryLambda(
    private val retryCount: Long,
    private val s: Single<Any>
) : (Throwable) -> Flowable<Any> {
    override fun invoke(p1: Throwable): Flowable<Any> {
        if (p1 is UnknownHostException
            || p1 is SocketTimeoutException) {
            return s.toFlowable().zipWith(
                Flowable.timer(retryCount, TimeUnit.SECONDS),
                RxCallbackAdapter(SingleRetryNoInternetCombiner, 0)
            )
        }

        // Any other error, HTTP errors included, is passed on unchanged and ends the retries.
        return Flowable.error(p1)
    }


}
