/*
 * Builds the polling tick stream: an immediate 0, then a count every intervalSeconds. Defer
 * rebuilds it fresh for each subscription.
 */
package com.alsabex.selfcare.ui.shop.activation

import io.reactivex.Observable
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

class PollingTimerCallable(
    private val viewModel: OttActivationViewModel,
    private val intervalSeconds: Long
) : Callable<Observable<Long>> {

    override fun call(): Observable<Long> {
        return Observable.just(0L).concatWith(Observable.interval(intervalSeconds, TimeUnit.SECONDS))
    }
}
