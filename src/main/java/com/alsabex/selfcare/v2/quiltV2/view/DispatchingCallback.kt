package com.alsabex.selfcare.v2.quiltV2.view

import app.rx.m_2
import qn.f_2
import qn.n_2

class DispatchingCallback(val kind: Int, val function: (Any?) -> Any?): f_2<Any?>, n_2<Any, Any?> {
        /**
         * The function's return value is discarded.
         */
        override fun accept(value: Any?) {
            function(value)
        }

        override fun apply(value: Any): Any?  {
            // Kind 1 requires a Unit result; any other kind requires m_2, and a mismatched result
            // throws ClassCastException.
            return when (kind) {
            0 -> function(value) as m_2<*>
            1 -> function(value) as kotlin.Unit
            else -> function(value) as m_2<*>
            }

        }

}
