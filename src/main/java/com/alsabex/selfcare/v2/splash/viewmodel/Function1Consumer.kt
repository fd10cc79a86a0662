/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer that forwards every value it
 * accepts.
 */
package com.alsabex.selfcare.v2.splash.viewmodel

import io.reactivex.functions.Consumer

internal class Function1Consumer<T>(private val location: Int, private val callback: (T) -> kotlin.Unit) : Consumer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?): kotlin.Unit {
        // The cast drops the type check, so a wrong value type fails only inside the callback.
        return (callback as (Any?) -> kotlin.Unit)(t)
    }
}
