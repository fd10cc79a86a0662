package com.alsabex.fbrc

/**
 * Told when the remote config fetch has finished (successfully or not); the application implements it.
 */
interface RemoteConfigConsumer {
    fun onRemoteConfigReady()
}
