package com.alsabex.selfcare.v2.main

import functions.ValueConsumer
import functions.ValueMapper

// Adapts a Kotlin function to the consumer and mapper callbacks
class FunctionWrapper<T, R>(val index: Int, val function: (T) -> R) : ValueConsumer,
    ValueMapper {
    /**
     * The cast is unchecked because T is erased, so a wrong input type fails only once function
     * uses it.
     */
    override fun accept(p0: Any) {
        function(p0 as T)
    }

    override fun apply(t: Any): Any? {
        return function(t as T)
    }
}
