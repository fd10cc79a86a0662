package com.alsabex.selfcare.util

import io.reactivex.internal.operators.flowable.r0_2
import io.reactivex.internal.operators.flowable.v0_2
import app.rx.c0_2
import app.rx.g0_2
import app.rx.h0_2

class RetryTransformer(
    val retryCount: Long,
    val mode: Int
) : h0_2<Any, Any> {
    /**
     * Mode 0 adds thread switching, then applies mode 1, the retry that skips 403. Any value other
     * than 0, 1 or 2 adds the same switching, then applies mode 2, the connectivity retry.
     */
    override fun a(single: c0_2<Any>): g0_2<Any> {
        when (mode) {
            0 -> {
                // Convert upstream thread, convert result thread,
                // retry on failure but not when error code 403.
                return io.reactivex.internal.operators.single.s_2(single.h(wn.e_2.c), mn.c_2.a())
                    .c(RetryTransformer(retryCount, 1))
            }
            1 -> {
                // Retry on failure but not when error code 403.
                val handler = RxFunctionAdapter(5, SingleNoRetry403ErrorLambda(retryCount, single))
                // The handler gets the original single, so a retry runs the same upstream again.
                return v0_2(r0_2(single.i(), handler), null)
            }
            2 -> {
                // Retry on failure due to no internet.
                val handler = RxFunctionAdapter(6, SingleRetryNoInternetErrorLambda(retryCount, single))
                // Same structure as mode 1, but only connectivity errors are retried.
                return v0_2(r0_2(single.i(), handler), null)
            }
            else -> {
                // Convert upstream thread, convert result thread,
                // retry on failure due to no internet.
                return io.reactivex.internal.operators.single.s_2(single.h(wn.e_2.c), mn.c_2.a())
                    .c(RetryTransformer(retryCount, 2))
            }
        }
    }
}
