package com.alsabex.selfcare.v2.faq.viewmodel

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function

// Adapts a Kotlin function to RxJava's Consumer and Function interfaces
class Function1Adapter(val caseIndex: Int, val biFunction: Function1<Any?, Any?>) :
    Consumer<Any?>, Function<Any?, Any?> {

    /**
     * accept drops the result of the function; apply returns it.
     */
    override fun accept(o: Any?) {
        biFunction.invoke(o)
    }

    override fun apply(o: Any?): Any? {
        return biFunction.invoke(o)
    }
}
