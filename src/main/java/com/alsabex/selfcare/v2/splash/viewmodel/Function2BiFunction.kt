/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction, passing both arguments straight
 * through and returning its Unit result.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import io.reactivex.functions.BiFunction

internal class Function2BiFunction(
    private val function: kotlin.jvm.functions.Function2<Any, Any, Unit>
) : BiFunction<Any, Any, Unit> {

    override fun apply(t1: Any, t2: Any): Unit {
        return function(t1, t2)
    }
}
