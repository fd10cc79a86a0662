package com.alsabex.selfcare.v2.splash.viewmodel

import qn.f_2

internal class Function1Consumer<T>(private val location: Int, private val callback: kotlin.jvm.functions.Function1<T, kotlin.Unit>) : f_2<Any?> {

    /**
     * The callback receives whatever value arrives, with no check against T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?): kotlin.Unit {
        return (callback as (Any?) -> kotlin.Unit)(t)
    }
}
