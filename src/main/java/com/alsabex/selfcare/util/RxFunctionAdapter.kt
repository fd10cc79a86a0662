package com.alsabex.selfcare.util

import io.reactivex.functions.Function

/**
 * Hands a Kotlin function to Rx as a Function; variant only tells the call sites apart.
 */
class RxFunctionAdapter<T : Any, R>(
    private val variant: Int,
    private val callback: (T) -> R,
) : Function<T, R> {
    override fun apply(value: T): R = callback(value)
}
