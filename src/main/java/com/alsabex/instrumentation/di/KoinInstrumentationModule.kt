/*
 * Koin bindings for instrumentation: a named Retrofit instance, the InstrumentationAPI built from
 * it, a CompositeProvider assembled from five providers, and a single ClickStreamDispatcher.
 */
package com.alsabex.instrumentation.di

import app.clickstream.ClickStreamDispatcher
import com.alsabex.instrumentation.service.InstrumentationAPI
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module
import provider.RemoteConfigProvider
import provider.AppDeviceDataProvider
import provider.AppSessionProvider
import provider.CompositeProvider
import provider.PreferenceProvider
import provider.UserInfoProvider
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

val instrumentationCoreModule = module {
    /**
     * retrofit instance
     * */
    single(qualifier = named("instrumentation")) {
        // newBuilder makes a separate client from the default one, so the logging interceptor is
        // added only to this client. The base URL comes from the beacon.server system property,
        // with a fixed fallback.
        get<Retrofit.Builder>()
            .client(get<OkHttpClient>(named("default")).newBuilder().addInterceptor(get<HttpLoggingInterceptor>()).build())
            .baseUrl(System.getProperty("beacon.server", "https://beacon.example"))
            .addConverterFactory(GsonConverterFactory.create(get()))
            .build()
    }

    /**
     * http api
     * */
    factory { get<Retrofit>(named("instrumentation")).create(InstrumentationAPI::class.java) }

    // This is a factory binding, so each get builds a new CompositeProvider.
    factory<CompositeProvider> {
        CompositeProvider(
            remoteConfigProvider = get<RemoteConfigProvider>(),
            preferenceProvider = get<PreferenceProvider>(),
            userInfoProvider = get<UserInfoProvider>(),
            appSessionProvider = get<AppSessionProvider>(),
            appDeviceDataProvider = get<AppDeviceDataProvider>()
        )
    }

    // This is a single binding, so the app keeps one dispatcher for its whole lifetime. Its last
    // two arguments are resolved through the application's Koin get.
    single<ClickStreamDispatcher> { ClickStreamDispatcher(androidApplication(), androidApplication().get(), androidApplication().get()) }
}
