package com.alsabex.selfcare.v2.quiltV2.view

import io.reactivex.ObservableSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

class DispatchingCallback<T : Any>(val kind: Int, val function: (T) -> Any?): Consumer<T>, Function<T, Any?> {
        /**
         * The function's return value is discarded.
         */
        override fun accept(value: T) {
            function(value)
        }

        override fun apply(value: T): Any?  {
            // Kind 1 requires a Unit result; any other kind requires ObservableSource, and a mismatched result
            // throws ClassCastException.
            return when (kind) {
            0 -> function(value) as ObservableSource<*>
            1 -> function(value) as kotlin.Unit
            else -> function(value) as ObservableSource<*>
            }

        }

}
