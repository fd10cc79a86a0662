package com.alsabex.quilt.utils

import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import retrofit2.HttpException

/**
 * Observable transformer whose behaviour is selected by [mode]:
 * 0 retries failed upstreams up to [retryCount] times unless the error is an HTTP 403,
 * 1 subscribes on the IO scheduler, observes on the main thread and applies mode 2,
 * 2 delegates to [UiUtils2.observableNoRetry403],
 * any other value behaves like 1 but delays errors on the main thread.
 */
class RetryTransformer<T : Any>(private val retryCount: Long, private val mode: Int) : ObservableTransformer<T, T> {
    override fun apply(observable: Observable<T>): Observable<T> {
        when (mode) {
            0 -> {
                return observable
                    .retryWhen { errors ->
                        // Counts the retries of this subscription.
                        var retries = 0L
                        errors.flatMap {
                            // A 403, or retryCount retries already made, passes the error straight
                            // through without retrying.
                            if ((it is HttpException && it.code() == 403) || ++retries > retryCount) {
                                Observable.error<Any>(it)
                            } else {
                                // Any item resubscribes the upstream.
                                Observable.just<Any>(it)
                            }
                        }
                    }
            }
            1 -> {
                return observable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .compose(RetryTransformer(retryCount, 2))
            }
            2 -> {
                return UiUtils2.observableNoRetry403(observable, retryCount)
            }
            else -> {
                return observable
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread(), true)
                    .compose(RetryTransformer(retryCount, 2))
            }
        }
    }

}
