/*
 * One object serving three interfaces: the BiFunction returns its first argument and drops the
 * Long, get() always throws, and log() sends messages to Timber at debug level.
 */
package com.alsabex.quilt.utils

import com.google.common.base.Supplier
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class FirstValueSelector<T : Any> : io.reactivex.functions.BiFunction<T, Long, T>, Supplier<T>, HttpLoggingInterceptor.Logger {
    override fun apply(t1: T, t2: Long): T {
        return t1
    }

    override fun get(): T {
        throw IllegalStateException()
    }

    override fun log(message: String) {
        Timber.d(message)
    }
}
