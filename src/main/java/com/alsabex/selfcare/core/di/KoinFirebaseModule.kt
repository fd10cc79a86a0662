/*
 * Registers Koin singletons for Firebase Remote Config: the settings singleton is injected into
 * the Remote Config singleton, which also loads XML defaults and starts a fetch, and a provider
 * binding is exposed separately.
 */
package com.alsabex.selfcare.core.di

import com.alsabex.selfcare.data.local.application.AppInstrumentationRCProvider
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import mx.wimmx.att.R
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import provider.RemoteConfigProvider
import java.util.concurrent.TimeUnit

internal val firebaseModule = module {
    single<FirebaseRemoteConfigSettings> {
        // 12 hours is 43200 seconds, so fetches sooner than that after the last one are answered
        // from cache.
        val cacheExpiration: Long = TimeUnit.HOURS.toSeconds(12)

        FirebaseRemoteConfigSettings.Builder()
          .setMinimumFetchIntervalInSeconds(cacheExpiration)
          .build()
    }

    single<FirebaseRemoteConfig> {
        val context = androidContext()
        val firebaseRemoteConfig: FirebaseRemoteConfig =
            Firebase.remoteConfig

        firebaseRemoteConfig.setConfigSettingsAsync(get<FirebaseRemoteConfigSettings>())

        // Default values read with the application context
        firebaseRemoteConfig.setDefaultsAsync(DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults) as Map<String, Any>)

        // The fetch is asynchronous and the instance is returned at once, so reads return defaults
        // or cached values until the listener runs.
        firebaseRemoteConfig
            .fetchAndActivate()
            .addOnCompleteListener(RemoteConfigFetchListener(this))

        firebaseRemoteConfig
    }

    single<RemoteConfigProvider> {
        AppInstrumentationRCProvider()
    }
}
