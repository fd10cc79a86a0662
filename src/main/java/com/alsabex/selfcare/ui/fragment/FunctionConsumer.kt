package com.alsabex.selfcare.ui.fragment

import io.reactivex.functions.Consumer

/**
 * Adapts a (String) -> Unit to an Rx Consumer by forwarding every value.
 */
class FunctionConsumer(private val callback: (String) -> Unit) : Consumer<String> {
    override fun accept(value: String) {
        callback(value)
    }
}
