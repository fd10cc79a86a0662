package com.alsabex.fbrc

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Answers each call on a remote config interface with the value its [RemoteConfigMethod] reads.
 */
internal class FirebaseInvocationHandler(private val load: (Method) -> RemoteConfigMethod<*>) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any>?): Any? {
        if (method.declaringClass == Any::class.java) return method.invoke(this, *(args ?: emptyArray()))
        return load(method)(args ?: emptyArray())
    }
}
