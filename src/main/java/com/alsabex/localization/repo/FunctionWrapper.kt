/*
 * Adapts one Kotlin function to the RxJava Consumer, Function and Predicate interfaces, so a
 * single object can be handed to subscribe, map or filter. The kind value selects a when branch in
 * accept and apply, but every branch, the else for unlisted kinds included, calls the handler with
 * the value unchanged. As a result, two wrappers with different kinds but the same handler behave
 * the same way.
 */
package com.alsabex.localization.repo

import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

// One wrapper type shared by many call sites; kind tells which call site created it.
class FunctionWrapper(val kind: Int, val handler: Function1<Any?, Any?>) :
    Consumer<Any?>,
    Function<Any?, Any?>,
    Predicate<Any?> {
    /**
     * Runs the handler for its side effects and drops whatever it returns.
     */
    override fun accept(t: Any?) {
        when (kind) {
            0 -> handler.invoke(t)
            1 -> handler.invoke(t)
            2 -> handler.invoke(t)
            3 -> handler.invoke(t)
            4 -> handler.invoke(t)
            5 -> handler.invoke(t)
            6 -> handler.invoke(t)
            7 -> handler.invoke(t)
            8 -> handler.invoke(t)
            9 -> handler.invoke(t)
            10 -> handler.invoke(t)
            11 -> handler.invoke(t)
            12 -> handler.invoke(t)
            13 -> handler.invoke(t)
            14 -> handler.invoke(t)
            15 -> handler.invoke(t)
            16 -> handler.invoke(t)
            17 -> handler.invoke(t)
            18 -> handler.invoke(t)
            19 -> handler.invoke(t)
            20 -> handler.invoke(t)
            21 -> handler.invoke(t)
            22 -> handler.invoke(t)
            23 -> handler.invoke(t)
            24 -> handler.invoke(t)
            25 -> handler.invoke(t)
            26 -> handler.invoke(t)
            27 -> handler.invoke(t)
            28 -> handler.invoke(t)
            else -> handler.invoke(t)
        }
    }

    /**
     * Returns the handler's result as is; when used as an RxJava 2 mapper, the handler must not
     * return null, since those operators reject null values.
     */
    override fun apply(t: Any): Any? {
        return when (kind) {
            0 -> handler.invoke(t)
            1 -> handler.invoke(t)
            2 -> handler.invoke(t)
            3 -> handler.invoke(t)
            4 -> handler.invoke(t)
            5 -> handler.invoke(t)
            6 -> handler.invoke(t)
            7 -> handler.invoke(t)
            8 -> handler.invoke(t)
            9 -> handler.invoke(t)
            10 -> handler.invoke(t)
            11 -> handler.invoke(t)
            12 -> handler.invoke(t)
            13 -> handler.invoke(t)
            14 -> handler.invoke(t)
            15 -> handler.invoke(t)
            16 -> handler.invoke(t)
            17 -> handler.invoke(t)
            18 -> handler.invoke(t)
            19 -> handler.invoke(t)
            20 -> handler.invoke(t)
            21 -> handler.invoke(t)
            22 -> handler.invoke(t)
            23 -> handler.invoke(t)
            24 -> handler.invoke(t)
            25 -> handler.invoke(t)
            26 -> handler.invoke(t)
            27 -> handler.invoke(t)
            28 -> handler.invoke(t)
            else -> {
                handler.invoke(t)
            }
        }
    }

    /**
     * Ignores kind; the handler must return a Boolean, since any other result, null included,
     * makes the cast throw.
     */
    override fun test(t: Any): Boolean {
        return handler.invoke(t) as Boolean
    }
}
