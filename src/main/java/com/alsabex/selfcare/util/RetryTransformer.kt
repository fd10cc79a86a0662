package com.alsabex.selfcare.util

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RetryTransformer(
    val retryCount: Long,
    val mode: Int
) : SingleTransformer<Any, Any> {
    /**
     * Mode 0 adds thread switching, then applies mode 1, the retry that skips 403. Any value other
     * than 0, 1 or 2 adds the same switching, then applies mode 2, the connectivity retry.
     */
    override fun apply(single: Single<Any>): SingleSource<Any> {
        when (mode) {
            0 -> {
                // Convert upstream thread, convert result thread,
                // retry on failure but not when error code 403.
                return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RetryTransformer(retryCount, 1))
            }
            1 -> {
                // Retry on failure but not when error code 403.
                val handler = RxFunctionAdapter(5, SingleNoRetry403ErrorLambda(retryCount, single))
                // The handler gets the original single, so a retry runs the same upstream again.
                return single.retryWhen(handler)
            }
            2 -> {
                // Retry on failure due to no internet.
                val handler = RxFunctionAdapter(6, SingleRetryNoInternetErrorLambda(retryCount, single))
                // Same structure as mode 1, but only connectivity errors are retried.
                return single.retryWhen(handler)
            }
            else -> {
                // Convert upstream thread, convert result thread,
                // retry on failure due to no internet.
                return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .compose(RetryTransformer(retryCount, 2))
            }
        }
    }
}
