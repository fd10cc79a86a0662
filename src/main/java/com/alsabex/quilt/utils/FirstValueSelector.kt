package com.alsabex.quilt.utils

import com.google.common.base.Supplier
import okhttp3.logging.HttpLoggingInterceptor
import zendesk.conversationkit.android.internal.rest.RestClientFactory

class FirstValueSelector<T> : qn.c_2<T, Long, T>, Supplier<T>, HttpLoggingInterceptor.Logger {
    /**
     * Discards the Long from the zip and returns the first argument unchanged.
     */
    override fun apply(t1: T, t2: Long): T {
        return t1
    }

    override fun get(): T {
        throw IllegalStateException()
    }

    override fun log(message: String) {
        RestClientFactory.a(message)
    }
}
