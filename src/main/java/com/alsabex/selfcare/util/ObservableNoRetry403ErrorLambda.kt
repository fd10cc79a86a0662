package com.alsabex.selfcare.util

import io.reactivex.Observable

/**
 * Retry on error, but not when error response status code is 403.
 */
class ObservableNoRetry403ErrorLambda(
    private val o: Observable<Any>,
    private val retryCount: Long
) : (Observable<Throwable>) -> Observable<Any> {
    /**
     * Every upstream error goes through ObservableNoRetry403RetryLambda, which decides between
     * failing and retrying.
     */
    override fun invoke(it: Observable<Throwable>): Observable<Any> {
        return it.flatMap(
            RxFunctionAdapter(0, ObservableNoRetry403RetryLambda(o, retryCount))
        )
    }
}
