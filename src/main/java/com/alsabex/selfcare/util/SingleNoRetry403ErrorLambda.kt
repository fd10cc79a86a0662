/*
 * RetryTransformer passes this, through RxFunctionAdapter, to retryWhen. Each error is flat-mapped
 * through SingleNoRetry403RetryLambda, which decides whether s runs again.
 */
package com.alsabex.selfcare.util

import io.reactivex.Single
import io.reactivex.Flowable

class SingleNoRetry403ErrorLambda(
    private val retryCount: Long,
    private val s: Single<Any>
) : (Flowable<Throwable>) -> Flowable<Any> {
    override fun invoke(it: Flowable<Throwable>): Flowable<Any> {
        return it.flatMap(
            RxFunctionAdapter(1, SingleNoRetry403RetryLambda(retryCount, s))
        )
    }
}
