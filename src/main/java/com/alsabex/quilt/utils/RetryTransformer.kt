package com.alsabex.quilt.utils

import com.alsabex.selfcare.util.UiUtils2
import io.reactivex.Observable
import app.rx.v_2
import retrofit2.HttpException

/**
 * Observable transformer whose behaviour is selected by [mode]:
 * 0 retries failed upstreams unless the error is an HTTP 403,
 * 1 subscribes on the IO scheduler, observes on the main thread and applies mode 2,
 * 2 delegates to [UiUtils2.observableNoRetry403],
 * any other value behaves like 1 but delays errors on the main thread.
 */
class RetryTransformer(private val retryCount: Long, private val mode: Int) : v_2<Any, Any> {
    override fun a(observable: Observable<Any>): Observable<Any> {
        when (mode) {
            0 -> {
                return observable
                    .retryWhen { errors ->
                        errors.flatMap {
                            // A 403, or a retryCount of zero, passes the error straight through
                            // without retrying.
                            if ((it is HttpException && it.code() == 403) || retryCount == 0L) {
                                Observable.error<Any>(it)
                            } else {
                                // Zipping with rangeLong(0L, retryCount) caps this stream at
                                // retryCount items. FirstValueSelector keeps the upstream value
                                // and drops the index.
                                observable.zipWith(Observable.rangeLong(0L, retryCount), FirstValueSelector<Any>())
                            }
                        }
                    }
            }
            1 -> {
                return observable
                    .subscribeOn(wn.e_2.c)
                    .observeOn(mn.c_2.a())
                    .compose(RetryTransformer(retryCount, 2))
            }
            2 -> {
                return UiUtils2.observableNoRetry403(observable, retryCount)
            }
            else -> {
                return observable
                    .subscribeOn(wn.e_2.c)
                    .observeOn(mn.c_2.a(), true)
                    .compose(RetryTransformer(retryCount, 2))
            }
        }
    }

}
