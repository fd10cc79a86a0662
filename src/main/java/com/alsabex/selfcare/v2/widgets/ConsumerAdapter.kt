package com.alsabex.selfcare.v2.widgets

/**
 * Every variant passes the value, null included, straight to the callback.
 */
internal class ConsumerAdapter(private val variant: Int, private val callback: (Any?) -> Unit) : qn.f_2<Any?> {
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
