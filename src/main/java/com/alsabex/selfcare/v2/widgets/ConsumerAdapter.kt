/*
 * Adapts a Kotlin function to an RxJava Consumer. Each item, including null, goes straight to the
 * callback whatever the variant.
 */
package com.alsabex.selfcare.v2.widgets

import io.reactivex.functions.Consumer

internal class ConsumerAdapter(private val variant: Int, private val callback: (Any?) -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when(variant) {
            0 -> {
                callback(t)
            }
            else -> {
                callback(t)
            }
        }
    }
}
