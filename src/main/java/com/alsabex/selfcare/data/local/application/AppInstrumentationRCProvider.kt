package com.alsabex.selfcare.data.local.application

import com.alsabex.fbrc.AppInstrumentationRC
import com.alsabex.fbrc.FirebaseHelper
import provider.AppInstrumentationProvider

/**
 * A provider implementation for checking if app instrumentation is enabled
 * using a remote configuration source (Firebase).
 *
 * This class delegates the check to an instance of [AppInstrumentationRC],
 * which reads the value from an underlying remote backend.
 */
class AppInstrumentationRCProvider : AppInstrumentationProvider {

    /**
     * Lazily initialize the [AppInstrumentationRC] to avoid unnecessary upfront instantiation.
     */
    private val remoteConfigLazy = lazy {
        // The Firebase-backed config is created on the first call to isAppInstrumentationEnabled,
        // not when this provider is built, and later calls reuse that one instance.
        FirebaseHelper.create(AppInstrumentationRC::class.java)
    }

    /**
     * Checks whether app instrumentation is enabled or not.
     *
     * This method delegates to the remote configuration class
     * for server-controlled feature toggling.
     *
     * @return `true` if instrumentation is enabled remotely, `false` otherwise.
     */
    override fun isAppInstrumentationEnabled(): Boolean {
        return remoteConfigLazy.value.isAppInstrumentationEnabled()
    }
}
