package com.alsabex.selfcare.util

import app.rx.p_2

/**
 * Retry on error, but not when error response status code is 403.
 */
class ObservableNoRetry403ErrorLambda(
    private val o: p_2<Any>,
    private val retryCount: Long
) : (p_2<Throwable>) -> p_2<Any> {
    /**
     * Every upstream error goes through ObservableNoRetry403RetryLambda, which decides between
     * failing and retrying.
     */
    override fun invoke(it: p_2<Throwable>): p_2<Any> {
        return it.flatMap(
            RxFunctionAdapter(0, ObservableNoRetry403RetryLambda(o, retryCount))
        )
    }
}
