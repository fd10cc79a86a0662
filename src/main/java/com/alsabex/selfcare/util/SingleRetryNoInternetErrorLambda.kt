/*
 * RetryTransformer mode 2 passes this to retryWhen. Each error is flat-mapped through
 * SingleRetryNoInternetRetryLambda, so only network errors lead to another try.
 */
package com.alsabex.selfcare.util

import io.reactivex.Single
import io.reactivex.Flowable

class SingleRetryNoInternetErrorLambda(
    private val retryCount: Long,
    private val s: Single<Any>
) : (Flowable<Throwable>) -> Flowable<Any> {
    override fun invoke(it: Flowable<Throwable>): Flowable<Any> {
        return it.flatMap(
            RxFunctionAdapter(2, SingleRetryNoInternetRetryLambda(retryCount, s))
        )
    }
}
