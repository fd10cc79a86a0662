package com.alsabex.selfcare.ui.fragment

import qn.f_2

/**
 * Adapts a (String) -> Unit to f_2 by forwarding every value.
 */
class FunctionConsumer(private val callback: (String) -> Unit) : f_2<String> {
    override fun accept(value: String) {
        callback(value)
    }
}
