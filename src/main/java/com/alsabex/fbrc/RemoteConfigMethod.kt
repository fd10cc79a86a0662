/*
 * Callable reader for one proxied getter; FirebaseRemoteConfigMethod ignores the args.
 */
package com.alsabex.fbrc

interface RemoteConfigMethod<T> {
    operator fun invoke(args: Array<Any>): T
}
