/*
 * Declares a Koin module that tells the container how to build each repository and API holder,
 * with each get() resolved from other definitions at injection time. Factory entries build a new
 * instance on every request, while single entries are built once and shared for the container's
 * lifetime. The profile and telco repositories also take a login-flag object that is made by a
 * reflective proxy over an annotated interface instead of being resolved from the container.
 */
package com.alsabex.selfcare.core.di

import com.alsabex.localization.utility.LocalizationApi
import com.alsabex.selfcare.core.repository.AccountApiHolder
import com.alsabex.selfcare.core.repository.BillsRepository
import com.alsabex.selfcare.core.repository.ProfileV4Repository
import com.alsabex.selfcare.core.repository.PromotionsRepository
import com.alsabex.selfcare.core.repository.SettingsV4Repository
import com.alsabex.selfcare.core.repository.TelcoRepositoryV4
import com.alsabex.selfcare.help.repo.HelpRepository
import com.alsabex.selfcare.repo.network.profile.ProfileRepository
import com.alsabex.selfcare.socials.ReferralRepo
import com.alsabex.selfcare.v2.notif.data.NotificationRepository2
import com.alsabex.selfcare.v2.dashboard.promocode.PromoCodeApiHolder
import com.alsabex.selfcare.v2.dashboard.reward.RewardApiHolder
import com.alsabex.selfcare.v2.faq.repo.FaqRepo
import com.alsabex.selfcare.v2.numberSelection.repository.MultiLineRepositoryImpl
import flags.LoginFlags
import com.alsabex.selfcare.v2.splash.repo.GlobalConfigRepo
import com.alsabex.selfcare.v2.usagelogs.repo.UsageLogsRepo
import consent.ConsentRepository
import api.holders.ApiHolder
import api.holders.PaymentOptionHolder
import api.holders.RoamingHolder
import app.feedback.util.AnalyticsTracker
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.bind
import org.koin.dsl.module
import categories.Category
import featureflags.FeatureFlagDataStore
import featureflags.FeatureFlagHandler
import provider.DefaultProvider
import app.startup.AppStartupHelper
import app.startup.StartupTask
import subscription.SubscriptionRepository
import app.context.ContextRepository
import userdata.UserServiceHolder
import java.lang.reflect.Proxy

// Builds a proxy backing a preference interface annotated with @Category.
private inline fun <reified T> createSecretPrefs(): T {
    // The reified T lets the function read the @Category annotation from the class at runtime;
    // that annotation configures the backing store.
    val annotation = T::class.java.getAnnotation(Category::class.java)
    // Proxy can only implement interfaces, so a non-interface T or a missing annotation throws
    // IllegalArgumentException and fails that definition's resolution.
    require(T::class.java.isInterface && annotation != null) {
        "Class ${T::class.java} is not an interface or lacks @Category annotation"
    }
    // Every method call on the result is routed to FeatureFlagHandler, which gets the interface's
    // simple name and a store built from the annotation; AnalyticsTracker.context is read at this
    // point, so it has to be available whenever these definitions resolve.
    return Proxy.newProxyInstance(
        AnalyticsTracker.context.classLoader,
        arrayOf(T::class.java),
        FeatureFlagHandler(FeatureFlagDataStore(AnalyticsTracker.context, annotation!!), T::class.java.simpleName)
    ) as T
}

val repoModule = module {
    factory { ReferralRepo(get()) }
    factory { NotificationRepository2(get(), get()) }
    factory { UserServiceHolder(get()) }
    factory { RoamingHolder(get()) }
    factory { PromoCodeApiHolder(get()) }
    factory { RewardApiHolder(get()) }
    factory { SettingsV4Repository(get()) }
    factory { MultiLineRepositoryImpl(get()) }
    factory {
        // Each resolution builds a new LoginFlags proxy, so separate repository instances never
        // share one proxy object.
        ProfileRepository(
            get(),
            createSecretPrefs<LoginFlags>(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    factory { PromotionsRepository(get()) }
    factory { AccountApiHolder(get()) }
    factory { BillsRepository(get()) }
    factory { ProfileV4Repository(get()) }
    factory { HelpRepository(get(), get(), get()) }
    // Bound under ContextRepository and TelcoRepositoryV4 (the boost dialog and purchase ask for the latter).
    factory<ContextRepository> {
        TelcoRepositoryV4(
            androidApplication(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            createSecretPrefs<LoginFlags>(),
            get(),
            get()
        )
    } bind TelcoRepositoryV4::class
    factory { ApiHolder(get(), get(), get()) }
    factory { SubscriptionRepository(get()) }
    // Being single, one PaymentOptionHolder is shared by everything that injects it.
    single { PaymentOptionHolder(get()) }
    single { DefaultProvider() }
    // Registered only under StartupTask, so a request for AppStartupHelper itself does not match
    // this definition.
    single<StartupTask> { AppStartupHelper(androidApplication()) }
    single { ConsentRepository(get()) }
    factory { FaqRepo(get(), get()) }
    factory { UsageLogsRepo(get()) }
    single { LocalizationApi(get()) }
    factory { GlobalConfigRepo(get(), get(), get()) }
}
