/*
 * Registers with Koin how to build the app's Retrofit clients and the API interfaces created from
 * them. Every definition is a factory, so each lookup builds new objects: a service lookup builds
 * a fresh Retrofit, which in turn takes a fresh builder carrying the Rx call adapter,
 * ResponseConverterFactory and the base URL taken from AppConfig. There are two Retrofit variants.
 * The one named base parses with the Gson from the graph, while dashboard uses a default Gson plus
 * a scalars converter. Both share the OkHttpClient named api_client.
 */
package com.alsabex.selfcare.core.di

import com.alsabex.api.service.ReinstateTerminateService
import com.alsabex.localization.api.LocalizationRetrofitApi
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.quilt.repo.QuiltApi
import com.alsabex.selfcare.core.api.AccountApiV4
import com.alsabex.selfcare.core.api.ConsentApi
import com.alsabex.selfcare.core.api.GlobalConfigApi
import com.alsabex.selfcare.core.api.NotificationApi
import com.alsabex.selfcare.core.api.PaymentOptionApi
import com.alsabex.selfcare.core.api.ProfileV4Api
import com.alsabex.selfcare.core.api.PromotionsApi
import com.alsabex.selfcare.core.api.RewardsApi
import com.alsabex.selfcare.core.api.RoamingApi
import com.alsabex.selfcare.core.api.SettingsAddonApi
import com.alsabex.selfcare.core.api.SettingsV4Api
import com.alsabex.selfcare.network.profile.ProfileApi
import com.alsabex.selfcare.repo.network.bills.BillsApi
import com.alsabex.selfcare.repo.network.esim.EsimApi
import com.alsabex.selfcare.repo.network.help.UserHelpApi
import com.alsabex.selfcare.v2.numberSelection.repository.NamingLineApiService
import com.alsabex.selfcare.v2.shop.network.SubscriptionApi
import com.alsabex.selfcare.v2.usagelogs.repo.UsageLogsApi
import com.google.gson.Gson
import config.AppConfig
import app.api.ResponseConverterFactory
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import io.reactivex.schedulers.Schedulers

val retrofitModule = module {
    // Calls made through this adapter are subscribed on Schedulers.io(), so their network
    // work starts off the caller's thread.
    factory { RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()) } bind CallAdapter.Factory::class
    factory { GsonConverterFactory.create() } bind Converter.Factory::class
    // Both converter factories are resolved by their concrete types in the dashboard definition
    // below.
    factory { ScalarsConverterFactory.create() } bind Converter.Factory::class

    factory {
        // Because this is a factory, every caller gets its own mutable builder, so converters
        // added for one named Retrofit never carry over into the other. ResponseConverterFactory
        // is added first, and Retrofit asks converter factories in the order they were added, so
        // it sees each type before any Gson or scalars converter. HttpUrl.Builder.build throws if
        // the scheme or host is missing, and host() rejects an invalid host name, so a bad
        // AppConfig fails at the first service lookup.
        Retrofit.Builder()
            .addCallAdapterFactory(get<RxJava2CallAdapterFactory>())
            .addConverterFactory(ResponseConverterFactory())
            .baseUrl(
                HttpUrl.Builder()
                    .scheme(get<AppConfig>().scheme)
                    // The configured server URL is reduced to a bare host name
                    .host(
                        get<AppConfig>().serverUrl.replace("https://", "")
                            .replace("http://", "")
                            .replace("/", "")
                            .replace(" ", "")
                    )
                    .port(AppConfig.SERVER_PORT)
                    .build()
            )
    }

    // Only RoamingApi uses this variant. It parses with a default Gson rather than the one from
    // the graph, so Gson settings registered in Koin do not apply here.
    factory(named("dashboard")) {
        get<Retrofit.Builder>()
            .client(get<OkHttpClient>(named("api_client")))
            .addConverterFactory(get<GsonConverterFactory>())
            .addConverterFactory(get<ScalarsConverterFactory>())
            .build()
    }

    // Every service below except RoamingApi is built on this variant, and its Gson comes from the
    // Koin graph.
    factory(named("base")) {
        get<Retrofit.Builder>()
            .client(get<OkHttpClient>(named("api_client")))
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .build()
    }

    // Each lookup builds a new Retrofit and a new service proxy, since neither the Retrofit nor
    // these services are declared as single definitions.
    factory { get<Retrofit>(named("base")).create(UserHelpApi::class.java) }
    factory { get<Retrofit>(named("base")).create(ProfileApi::class.java) }
    factory { get<Retrofit>(named("base")).create(NamingLineApiService::class.java) }
    factory { get<Retrofit>(named("base")).create(SubscriptionApi::class.java) }
    factory { get<Retrofit>(named("base")).create(PaymentOptionApi::class.java) }
    factory { get<Retrofit>(named("base")).create(ConsentApi::class.java) }
    factory { get<Retrofit>(named("base")).create(BillsApi::class.java) }
    factory { get<Retrofit>(named("base")).create(SettingsV4Api::class.java) }
    factory { get<Retrofit>(named("base")).create(SettingsAddonApi::class.java) }
    // This is the only service built on the dashboard Retrofit.
    factory { get<Retrofit>(named("dashboard")).create(RoamingApi::class.java) }
    factory { get<Retrofit>(named("base")).create(NotificationApi::class.java) }
    factory { get<Retrofit>(named("base")).create(ProfileV4Api::class.java) }
    factory { get<Retrofit>(named("base")).create(RewardsApi::class.java) }
    factory { get<Retrofit>(named("base")).create(UserService::class.java) }
    factory { get<Retrofit>(named("base")).create(AccountApiV4::class.java) }
    factory { get<Retrofit>(named("base")).create(PromotionsApi::class.java) }
    factory { get<Retrofit>(named("base")).create(UsageLogsApi::class.java) }
    factory { get<Retrofit>(named("base")).create(QuiltApi::class.java) }
    factory { get<Retrofit>(named("base")).create(ReinstateTerminateService::class.java) }
    factory { get<Retrofit>(named("base")).create(LocalizationRetrofitApi::class.java) }
    factory { get<Retrofit>(named("base")).create(GlobalConfigApi::class.java) }
    factory { get<Retrofit>(named("base")).create(EsimApi::class.java) }
}
