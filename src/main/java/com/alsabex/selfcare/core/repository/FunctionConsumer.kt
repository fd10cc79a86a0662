/*
 * Adapts a Kotlin function to an Rx Consumer, passing each value, null included.
 */
package com.alsabex.selfcare.core.repository

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(value: Any?) {
        function.invoke(value)
    }
}
