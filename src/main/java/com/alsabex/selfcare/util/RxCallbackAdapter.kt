package com.alsabex.selfcare.util

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Predicate

/**
 * Hands a Kotlin function to Rx: a two-argument one as a BiFunction (the zip combiner), a
 * one-argument one returning Boolean as a Predicate (the filter). variant tells them apart.
 */
class RxCallbackAdapter(
    private val callback: kotlin.Function<*>,
    private val variant: Int,
) : BiFunction<Any, Any, Any>, Predicate<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(first: Any, second: Any): Any = (callback as (Any, Any) -> Any)(first, second)

    @Suppress("UNCHECKED_CAST")
    override fun test(value: Any): Boolean = (callback as (Any) -> Boolean)(value)
}
