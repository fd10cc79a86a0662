/*
 * A LiveData observer that passes each value to the wrapped function; equality and hash come from
 * that function alone and ignore mode.
 */
package com.alsabex.selfcare.v2.main

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(val mode: Int, val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Matches any Observer that is a FunctionAdapter with an equal delegate, which agrees with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                function == (other.functionDelegate)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }


}
