/*
 * Wires the Zendesk feature into Koin. It binds providers for chat, support and user data, and a
 * CSAT prompt config read through the remote-config helper. It also builds one named Retrofit from
 * which both Zendesk API interfaces are created. That Retrofit adds auth and logging interceptors,
 * Gson conversion and RxJava2 call adapters, and uses the app config's base URL.
 */
package com.alsabex.selfcare.core.di

import app.settings3.AppConfigFeatureFlags
import app.settings3.AppConfigProvider
import app.settings3.UserSettingsProvider
import app.settings3.ZendeskCsatConfig
import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.fbrc.ZendeskCsatPromptTriggerRC
import com.alsabex.selfcare.core.zendesk.service.ZendeskWebService
import com.alsabex.selfcare.faq.ZendeskApi
import config.AppConfig
import network.AuthInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import chatdata.ChatDataProvider
import chatdata.SupportData
import chatdata.UserData

val zendeskModule = module {
    factory<ChatDataProvider> { AppConfigFeatureFlags(get(), get()) }
    factory<SupportData> { AppConfigProvider(get()) }
    factory<UserData> { UserSettingsProvider(get(), get(), get()) }
    factory<ZendeskCsatConfig> { ZendeskCsatConfig(FirebaseHelper.create(ZendeskCsatPromptTriggerRC::class.java)) }
    // This is a single, so the client and Retrofit are built once and shared by both API factories
    // below. Auth is added before logging, so the logger sees the request as AuthInterceptor
    // passed it on.
    single(named("zendesk_web")) {
        val client = OkHttpClient().newBuilder()
            .addInterceptor(get<AuthInterceptor>())
            .addInterceptor(get<HttpLoggingInterceptor>())
            .build()
        get<Retrofit.Builder>()
            .client(client)
            .baseUrl(get<AppConfig>().baseUrl)
            .addConverterFactory(GsonConverterFactory.create(get()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
    factory<ZendeskApi> { get<Retrofit>(named("zendesk_web")).create(ZendeskApi::class.java) }
    factory<ZendeskWebService> { get<Retrofit>(named("zendesk_web")).create(ZendeskWebService::class.java) }
}
