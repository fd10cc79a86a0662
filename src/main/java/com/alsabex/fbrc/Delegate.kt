/*
 * Lazy and eager shortcuts for creating a remote-config interface proxy.
 */
package com.alsabex.fbrc

inline fun <reified T> Any.remoteConfig(): Lazy<T> = lazy { FirebaseHelper.create(T::class.java) }
inline fun <reified T> Any.getRemoteConfig(): T = FirebaseHelper.create(T::class.java)
