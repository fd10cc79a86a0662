/*
 * Creates dynamic proxies for config interfaces and caches one reader per interface method. Each
 * reader captures the source, the session and Gson at the moment it is built. Because of that,
 * init must run before any reader is built. Cached readers keep the values they captured, even
 * after a later init or deinit.
 */
package com.alsabex.fbrc

import com.alsabex.fbrc.impl.FirebaseRemoteConfigImpl
import com.google.gson.Gson
import session.SessionStore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

object FirebaseHelper {

    internal var loginPreference: SessionStore? = null

    /**
     * Public entry point that wraps the platform config in the RemoteConfig adapter.
     */
    fun init(firebaseRemoteConfig: FirebaseRemoteConfig, _loginPreference: SessionStore) {
        remoteConfig = FirebaseRemoteConfigImpl(firebaseRemoteConfig)
        loginPreference = _loginPreference
    }

    /**
     * Accepts any RemoteConfig implementation directly instead of the platform one.
     */
    internal fun init(_remoteConfig: RemoteConfig, _loginPreference: SessionStore) {
        remoteConfig = _remoteConfig
        loginPreference = _loginPreference
    }

    /**
     * Keyed by reflective Method, so each interface getter has its Config annotation and return
     * type resolved once.
     */
    private val methodCache: MutableMap<Method, RemoteConfigMethod<*>> = ConcurrentHashMap()

    internal var remoteConfig: RemoteConfig? = null

    internal var gson = Gson()

    private fun loadRemoteConfigMethod(method: Method): RemoteConfigMethod<*> {
        // A cached reader is returned without locking; on a miss, the reader is built under the
        // map's lock and stored for later calls.
        return methodCache[method] ?: synchronized(methodCache) {
            FirebaseRemoteConfigMethod.create<Any>(this, method).also {
                methodCache[method] = it
            }
        }
    }

    @JvmStatic
    fun <T> create(cls: Class<T>): T {
        // Only plain interfaces are accepted; a class, or an interface extending another, fails
        // with IllegalStateException.
        check(cls.isInterface && cls.interfaces.isEmpty()) { "Class must be an interface and not extend any interface" }
        return Proxy.newProxyInstance(
            cls.classLoader,
            arrayOf(cls),
            FirebaseInvocationHandler { loadRemoteConfigMethod(it) }
        ) as T
    }

    /**
     * Clears the source and session; readers already in the cache still hold the old ones.
     */
    internal fun deinit() {
        remoteConfig = null
        loginPreference = null
    }
}
