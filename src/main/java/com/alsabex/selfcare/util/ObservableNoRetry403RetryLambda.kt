/*
 * Handles one error: a 403 HttpException, or a retryCount of 0, is passed on as an error, because
 * && binds before ||. Any other error zips o with retryCount indices.
 */
package com.alsabex.selfcare.util

import io.reactivex.Observable
import retrofit2.HttpException

class ObservableNoRetry403RetryLambda(
    private val o: Observable<Any>,
    private val retryCount: Long
): (Throwable) -> Observable<Any> {
    override fun invoke(it: Throwable): Observable<Any> {
        val throwable = it
        if (throwable is HttpException && throwable.code() == 403
            || retryCount == 0L) {
            return Observable.error(throwable)
        }

        return o.zipWith(
            Observable.rangeLong(0, retryCount),
            ResponseJsonTransformer(0)
        )
    }
}
