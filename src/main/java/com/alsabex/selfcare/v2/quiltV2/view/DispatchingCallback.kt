package com.alsabex.selfcare.v2.quiltV2.view

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class DispatchingCallback(val kind: Int, val function: (Any?) -> Any?): Consumer<Any?>, Function<Any, Any?> {
        /**
         * The function's return value is discarded.
         */
        override fun accept(value: Any?) {
            function(value)
        }

        override fun apply(value: Any): Any?  {
            // Kind 1 requires a Unit result; any other kind requires ObservableSource, and a mismatched result
            // throws ClassCastException.
            return when (kind) {
            0 -> function(value) as ObservableSource<*>
            1 -> function(value) as kotlin.Unit
            else -> function(value) as ObservableSource<*>
            }

        }

}
