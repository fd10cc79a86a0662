/*
 * Declares the Koin module that tells the container how to build each screen's ViewModel, plus one
 * shared AppStateHolder and one per-injection support search helper. A viewModel block runs when
 * an Android ViewModel owner asks for that type and has none stored yet, and the instance then
 * lives as long as that owner. Most constructor arguments come from the container through get(). A
 * few are built on the spot instead: MultiLineRepositoryImpl, the configs from
 * FirebaseHelper.create, and the FeatureFlags proxy for LaunchViewModel. Koin must be started with
 * the Android context registered, or androidApplication() and androidContext() fail.
 */
package com.alsabex.selfcare.core.di

import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.fbrc.ZendeskRC
import com.alsabex.localization.utility.LocalizationApi
import com.alsabex.localization.utility.LocalizationPreferences
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.core.repository.BillsRepository
import com.alsabex.selfcare.dashboard.telco.viewmodel.DashBoardApiViewModel
import com.alsabex.selfcare.data.local.application.UserGuidePreferences
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.data.local.user.PhoneNumberFormatter
import com.alsabex.selfcare.data.local.user.PrivacyPreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.help.HelpViewModel
import com.alsabex.selfcare.help.repo.HelpRepository
import com.alsabex.selfcare.noncircles.ui.velrivel.api.VelriVelApi
import com.alsabex.selfcare.repo.esiminstall.EsimInstallRepository
import com.alsabex.selfcare.repo.network.profile.ProfileRepository
import com.alsabex.selfcare.socials.edit.ReferralEditViewModel
import com.alsabex.selfcare.socials.ReferralSheetViewModel
import com.alsabex.selfcare.ui.benefits.BenefitViewModel
import com.alsabex.selfcare.ui.benefits.RedeemViewModel
import com.alsabex.selfcare.ui.bills.BillsViewModel
import com.alsabex.selfcare.ui.countries.RoamingCountriesViewModel
import com.alsabex.selfcare.ui.countries.RoamingCountryConfig
import com.alsabex.selfcare.ui.dialog.payoutstandingbill.CreditCapViewModel
import com.alsabex.selfcare.ui.dialog.payoutstandingbill.PayOutstandingBillViewModel
import com.alsabex.selfcare.ui.notification.market.MarketNotificationViewModel
import com.alsabex.selfcare.discover.viewmodel.NotificationViewModel
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileViewModel
import com.alsabex.selfcare.ui.shop.ShopViewModel
import com.alsabex.selfcare.ui.shop.activation.OttActivationViewModel
import com.alsabex.selfcare.ui.di.WimOptionViewModel
import com.alsabex.selfcare.v2.dashboard.promocode.PromoCodeApiHolder
import com.alsabex.selfcare.v2.dashboard.reward.AddRewardViewModel
import com.alsabex.selfcare.v2.dashboard.reward.RewardApiHolder
import com.alsabex.selfcare.v2.dashboard.reward.RewardHostViewModel
import com.alsabex.selfcare.v2.dashboard.reward.RewardFragment
import com.alsabex.selfcare.v2.dashboard.reward.RewardViewModel
import com.alsabex.selfcare.v2.faq.repo.FaqRepo
import com.alsabex.selfcare.v2.faq.viewmodel.FaqViewModel
import com.alsabex.selfcare.ui.fragment.SupportSearchFragmentViewModel
import com.alsabex.selfcare.v2.login.LoginFlowViewModel
import com.alsabex.selfcare.v2.login.emailverif.EmailVerificationViewModel
import com.alsabex.selfcare.v2.main.onboarding.OnboardingViewModel
import com.alsabex.selfcare.v2.numberSelection.NumberSelectionViewModel
import com.alsabex.selfcare.v2.numberSelection.repository.MultiLineRepositoryImpl
import com.alsabex.selfcare.v2.numberSelection.repository.NamingLineApiService
import com.alsabex.selfcare.v2.quiltV2.viewmodel.AbstractQuiltViewModel
import com.alsabex.selfcare.v2.quiltV2.viewmodel.AutoRenewalViewModel
import com.alsabex.selfcare.v2.quiltV2.viewmodel.ProductBottomSheetViewModel
import com.alsabex.selfcare.v2.quiltV2.viewmodel.QuiltViewModel
import com.alsabex.selfcare.v2.quiltV2.viewmodel.PlanUsageBottomSheetViewModel
import com.alsabex.selfcare.v2.settings.viewmodel.RoamingViewModel
import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel
import com.alsabex.selfcare.v2.splash.repo.GlobalConfigRepo
import com.alsabex.selfcare.v2.splash.viewmodel.LaunchViewModel
import com.alsabex.selfcare.v2.usagelogs.repo.UsageLogsRepo
import com.alsabex.selfcare.v2.usagelogs.viewmodel.UsageLogsViewModel
import com.alsabex.selfcare.v2.user.view.OttViewModel
import featureflags.FeatureFlagDataStore
import featureflags.FeatureFlagHandler
import featureflags.FeatureFlags
import preferences.OnboardingRepository
import app.feedback.util.AnalyticsTracker
import java.lang.reflect.Proxy
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import preferences.GlobalConfigPreferences
import preferences.PersistentPreferences
import promocode.viewmodel.AppStateHolder
import promocode.viewmodel.PromoCodeViewModel
import category.Category
import app.analytics3.EventTracker
import app.analytics5.Analytics
import app.data.repository.Repository
import app.device.context.ContentRepository
import app.device.context.ContextHolder
import error.ApiExceptionHandler
import account.AccountService
import session.SessionStore
import consent.ConsentRepository
import support.SupportViewModel
import subscription.SubscriptionRepository

/**
 * Each get() is resolved only when its ViewModel is first created, not when the module loads. A
 * type with no registration in any loaded module therefore throws at that moment, on the screen
 * that asked for it.
 */
val vmModule: Module =
    module {
        viewModel {
            // The positional get() calls are matched to constructor parameters by their declared
            // types. Reordering the constructor's parameters only compiles if the types still line
            // up, so keep this call in step with the constructor.
            BillsViewModel(get(), androidApplication(), get(), get(), get())
        }
        viewModel {
            OttViewModel(get())
        }
        viewModel {
            // Named arguments here and below tie each resolved value to its parameter by name, so
            // a constructor reorder cannot silently swap two arguments of the same type.
            RoamingViewModel(roamingRepository = get())
        }
        viewModel {
            ReferralSheetViewModel(get())
        }
        viewModel {
            ReferralEditViewModel(repo = get(), rewardApi = get())
        }
        viewModel {
            RedeemViewModel(get(), get(), get())
        }
        // Six unnamed dependencies are resolved purely by the parameter types of
        // ProfileViewModel's constructor, in order.
        viewModel { ProfileViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel {
            // The Application passed here comes from the Koin start-up context, not from the
            // container's own definitions.
            SettingsViewModel(
                settingsRepo = get(),
                quiltDelegate = get(),
                userPreferences = get(),
                localizationPreferences = get(),
                userGuidePreferences = get(),
                notificationPreferences = get(),
                securityPreferences = get(),
                localizationApi = get(),
                application = androidApplication(),
                apiExceptionHandler = get(),
            )
        }
        viewModel {
            // zendeskRC is not taken from the container. FirebaseHelper.create runs again each
            // time this block builds a HelpViewModel.
            HelpViewModel(
                userPreferences = get(),
                helpRepository = get<HelpRepository>(),
                instrumentation = get(),
                zendeskRC = FirebaseHelper.create(ZendeskRC::class.java),
            )
        }

        viewModel {
            EmailVerificationViewModel(
                userService = get<UserService>(),
                loginPrefs = get(),
                loginDataProvider = get<AccountService>(),
            )
        }

        viewModel {
            // PayOutstandingBillViewModel and CreditCapViewModel both resolve the same
            // BillsRepository definition. Whether they share one instance depends on how that
            // repository is registered.
            PayOutstandingBillViewModel(billsRepository = get<BillsRepository>())
        }

        viewModel {
            CreditCapViewModel(billsRepository = get<BillsRepository>())
        }

        viewModel {
            // The resolved ContentRepository is cast to ContextHolder. If the registered
            // implementation does not also implement ContextHolder, creating FaqViewModel throws
            // ClassCastException.
            FaqViewModel(
                repo = get<FaqRepo>(),
                instrumentation = get<ContentRepository>() as ContextHolder,
            )
        }

        // Injected by SupportSearchFragment (by inject, not as a ViewModel): one per screen.
        factory { SupportSearchFragmentViewModel(androidContext()) }

        viewModel {
            // Casting to AmApplication ties this ViewModel to that Application subclass. Under any
            // other Application, for example in a test, the cast throws ClassCastException. The
            // seven get() calls follow constructor order.
            DashBoardApiViewModel(androidApplication() as AmApplication, get(), get(), get(), get(), get(), get(), get())
        }

        viewModel {
            OnboardingViewModel(
                quilt = get<VelriVelApi>(),
                application = androidApplication(),
                onboardingPreferences = get<OnboardingRepository>(),
                gson = get<com.google.gson.Gson>(),
            )
        }

        viewModel {
            // multiLineRepository is built directly around a resolved dependency, so each
            // UsageLogsViewModel gets its own MultiLineRepositoryImpl.
            UsageLogsViewModel(
                repo = get<UsageLogsRepo>(),
                globalConfigPreferences = get<GlobalConfigPreferences>(),
                apiExceptionHandler = get(),
                multiLineRepository = MultiLineRepositoryImpl(get()),
            )
        }

        viewModel {
            // ShopViewModel, BenefitViewModel, the view-package QuiltViewModel, WimOptionViewModel
            // and PlanUsageBottomSheetViewModel all receive the Repository definition.
            ShopViewModel(
                quiltDelegate = get<Repository>(),
            )
        }

        viewModel {
            OttActivationViewModel(
                subscriptionRepository = get<SubscriptionRepository>(),
                securePrefs = get<UserPreferences>(),
            )
        }

        viewModel { BenefitViewModel(quiltDelegate = get<Repository>()) }

        // This is the QuiltViewModel from the view package, written with its full name. It is a
        // different type from the imported QuiltViewModel bound below, so Koin keeps the two
        // registrations apart.
        viewModel { com.alsabex.selfcare.v2.quiltV2.view.QuiltViewModel(quiltDelegate = get<Repository>()) }

        viewModel { WimOptionViewModel(quiltDelegate = get<Repository>()) }

        viewModel {
            // The roaming country config comes from FirebaseHelper.create, not from the container.
            RoamingCountriesViewModel(FirebaseHelper.create(RoamingCountryConfig::class.java))
        }

        viewModel {
            // Every argument gives its type explicitly. A constructor parameter type change is
            // then caught at compile time instead of surfacing as a wrong lookup.
            LoginFlowViewModel(
                loginPrefs = get<SessionStore>(),
                userService = get<UserService>(),
                profileRepository = get<ProfileRepository>(),
                loginDataProvider = get<AccountService>(),
                userPrefs = get<UserPreferences>(),
                instrumentation = get<Analytics>(),
                privacyPreferences = get<PrivacyPreferences>(),
                apiExceptionHandler = get<ApiExceptionHandler>(),
            )
        }

        viewModel {
            PromoCodeViewModel(
                promoRepo = get<PromoCodeApiHolder>(),
                loginPreference = get<SessionStore>(),
                globalConfigPreferences = get<GlobalConfigPreferences>(),
                apiExceptionHandler = get<ApiExceptionHandler>(),
            )
        }

        viewModel {
            RewardViewModel(
                rewardRepository = get<RewardApiHolder>(),
                globalConfigPreferences = get<GlobalConfigPreferences>(),
            )
        }

        viewModel {
            // ViewModels with no dependencies are still declared here so that Koin can create them
            // and tie them to their owner's lifecycle.
            MarketNotificationViewModel()
        }

        viewModel { NotificationViewModel(get()) }

        viewModel {
            RewardFragment()
        }

        viewModel {
            SupportViewModel()
        }

        viewModel {
            AddRewardViewModel(rewardRepository = get<RewardApiHolder>())
        }

        viewModel {
            RewardHostViewModel()
        }

        viewModel {
            // MultiLineRepositoryImpl is built the same way as for UsageLogsViewModel, from
            // MultiLinePreferences, again as a fresh instance per ViewModel.
            NumberSelectionViewModel(
                namingLineApiService = get<NamingLineApiService>(),
                multiLineRepository = MultiLineRepositoryImpl(get<MultiLinePreferences>()),
                esimRepository = get<EsimInstallRepository>(),
                profileRepository = get<ProfileRepository>(),
                appsFlyerAnalyticsHelper = get<EventTracker>(),
            )
        }

        // This is bound under AbstractQuiltViewModel only. Callers must request the abstract type,
        // because a lookup for the concrete QuiltViewModel does not match this definition.
        viewModel<AbstractQuiltViewModel> {
            QuiltViewModel(delegate = get<Repository>())
        }

        viewModel { PlanUsageBottomSheetViewModel(quiltDelegate = get<Repository>()) }

        viewModel {
            ProductBottomSheetViewModel(
                subscriptionRepository = get<SubscriptionRepository>(),
                rewardRepository = get<RewardApiHolder>(),
                consentRepository = get<ConsentRepository>(),
                globalConfigPreferences = get<GlobalConfigPreferences>(),
                multiLinePreferences = get<MultiLinePreferences>(),
            )
        }

        viewModel {
            AutoRenewalViewModel(subscriptionRepository = get<SubscriptionRepository>())
        }

        viewModel {
            // The FeatureFlags proxy is rebuilt each time a LaunchViewModel is created.
            // AnalyticsTracker.context must already be set by then, since both the class loader
            // and the data store read it.
            LaunchViewModel(
                credentialsPreferences = get<CredentialsPreferences>(),
                userPreferences = get<UserPreferences>(),
                userGuidePreferences = get<UserGuidePreferences>(),
                telcoUserPreferences = get<PhoneNumberFormatter>(),
                globalConfigRepo = get<GlobalConfigRepo>(),
                persistentPreferences = get<PersistentPreferences>(),
                localizationApi = get<LocalizationApi>(),
                localizationPreferences = get<LocalizationPreferences>(),
                featureFlags = run {
                    // The @Category annotation on FeatureFlags supplies the value that
                    // FeatureFlagDataStore is built with.
                    val annotation = FeatureFlags::class.java.getAnnotation(Category::class.java)
                    // require throws IllegalArgumentException when either check fails. The
                    // interface check matters because Proxy.newProxyInstance accepts only
                    // interfaces. After this check, the annotation!! below cannot be reached with
                    // null.
                    require(FeatureFlags::class.java.isInterface && annotation != null) {
                        "Class ${FeatureFlags::class.java} is not an interface or lacks @Category annotation"
                    }
                    // Flags are served by a dynamic proxy backed by the stored category values
                    Proxy.newProxyInstance(
                        AnalyticsTracker.context.classLoader,
                        arrayOf<Class<*>>(FeatureFlags::class.java),
                        FeatureFlagHandler(FeatureFlagDataStore(AnalyticsTracker.context, annotation!!), FeatureFlags::class.java.simpleName),
                    ) as FeatureFlags
                },
            )
        }

        // This is the only single in the module. One AppStateHolder is created lazily and shared
        // by everything that resolves it, unlike the per-owner ViewModels above.
        single {
            AppStateHolder()
        }
    }
