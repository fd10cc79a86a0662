/*
 * Registers the app's Koin singletons for local preferences, device and app info, session and
 * account state, error mapping and a web view helper, most of them built from the Android context.
 * Each `single` is created once, on first request, and then reused. Entries that call `get()`
 * receive their other dependencies from this same graph, matched by constructor parameter type. So
 * the order of entries in the module does not matter, but every requested type must be registered
 * somewhere.
 */
package com.alsabex.selfcare.core.di

import account.AccountService
import session.SessionStore
import app.analytics4.AppInfoProvider
import app.analytics4.NotificationStateStore
import appinfo.CountryCodeProvider
import appinfo.DeviceInfoProvider
import com.alsabex.localization.utility.LocalizationPreferences
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.SessionTracker
import com.alsabex.selfcare.data.local.application.AppSettingsPreferences
import com.alsabex.selfcare.data.local.application.AppVersionProviderImpl
import com.alsabex.selfcare.data.local.application.ApplicationLocalData
import com.alsabex.selfcare.data.local.application.PaymentPreferences
import com.alsabex.selfcare.data.local.application.CountryCodeHolder
import com.alsabex.selfcare.data.local.application.NotificationPreferences
import com.alsabex.selfcare.data.local.application.SecurityDetailsPreferences
import com.alsabex.selfcare.data.local.application.UserGuidePreferences
import com.alsabex.selfcare.data.local.user.AppsFlyerPreferences
import com.alsabex.selfcare.data.local.user.CleverTapPreferences
import com.alsabex.selfcare.data.local.user.CredentialsMigrationHolder
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.CredentialsPreferencesDelegate
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.data.local.user.PhoneNumberFormatter
import com.alsabex.selfcare.data.local.user.PrivacyPreferences
import com.alsabex.selfcare.data.local.user.UserDataStore
import com.alsabex.selfcare.data.local.user.UserLocalData
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.v2.login.NotificationSettings
import com.alsabex.selfcare.v2.login.OverscrollWebViewImpl
import config.AppConfig
import error.ApiExceptionHandler
import error.ErrorMapper
import preferences.OnboardingRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import preferences.AppPreferences
import preferences.GlobalConfigPreferences
import preferences.PersistentPreferences
import provider.AccountRepository
import provider.AppInfoSource
import provider.NotificationStateSource
import provider.UserInfoProvider

/**
 * Each entry is registered under the type in angle brackets. A lookup by the implementation class
 * alone, such as PaymentPreferences, finds nothing unless it is also bound.
 */
val contextModule = module {
  single<DeviceInfoProvider> {
    AppVersionProviderImpl(androidContext())
  }
  single<AppSettingsPreferences> {
    AppSettingsPreferences(androidContext())
  }
  single<AccountRepository> {
    // The cast throws ClassCastException when Koin starts with an application object that is not
    // an AmApplication.
    SessionTracker(androidApplication() as AmApplication)
  }
  single<AppInfoSource> {
    AppInfoProvider(androidContext())
  }
  single<NotificationStateSource> {
    // The four dependencies are resolved by parameter type when NotificationStateSource is first
    // requested. If any of those types is missing from the graph, resolution fails at that point,
    // not at startup.
    NotificationStateStore(get(), get(), get(), get())
  }
  single<AppPreferences> {
    AppPreferences(androidContext())
  }
  // Server address is restored from the values stored in the app preferences
  single<AppConfig> {
    // This block runs once, so the two server settings are read only when AppConfig is first
    // resolved.
    AppConfig().also { config ->
      config.setServer(
        get<AppPreferences>().getString("setting_server_subdomain"),
        get<AppPreferences>().getString("setting_server_url")
      )
    }
  }
  single<CredentialsPreferences> {
    CredentialsPreferences(androidContext())
  }
  single<MultiLinePreferences> {
    MultiLinePreferences(androidContext())
  }
  single<PhoneNumberFormatter> {
    // Both arguments are resolved from this module by their declared parameter types.
    PhoneNumberFormatter(get(), get())
  }
  single<SessionStore> {
    // The delegate wraps the same CredentialsPreferences singleton that others receive, so both
    // registrations share one underlying store.
    CredentialsPreferencesDelegate(get<CredentialsPreferences>())
  }
  single<PrivacyPreferences> {
    PrivacyPreferences(androidContext())
  }
  single<UserInfoProvider> {
    // UserDataStore takes two collaborators, resolved by type like the other `get()` calls.
    UserDataStore(get(), get())
  }
  single<NotificationPreferences> {
    NotificationPreferences(androidContext())
  }
  single<CredentialsMigrationHolder> {
    CredentialsMigrationHolder(androidContext())
  }
  single<LocalizationPreferences> {
    LocalizationPreferences(androidContext())
  }
  // Also resolvable as UserLocalData
  single<UserPreferences> {
    // The `bind` makes requests for UserLocalData return this same instance, not a second one.
    UserPreferences(androidContext())
  } bind UserLocalData::class
  single<UserGuidePreferences> {
    UserGuidePreferences(androidContext())
  }
  single<OnboardingRepository> {
    OnboardingRepository(androidContext())
  }
  single<AccountService> {
    // NotificationSettings answers requests for AccountService and gets one further dependency
    // from the graph.
    NotificationSettings(androidContext(), get())
  }
  single<SecurityDetailsPreferences> {
    SecurityDetailsPreferences(androidContext())
  }
  single<CleverTapPreferences> {
    CleverTapPreferences(androidContext())
  }
  single<AppsFlyerPreferences> {
    AppsFlyerPreferences(androidContext())
  }
  single<ApplicationLocalData> {
    // Requests for ApplicationLocalData are served by PaymentPreferences.
    PaymentPreferences(androidContext())
  }
  single<CountryCodeProvider> {
    // The country code is a fixed literal and is not read from the device or the preferences.
    CountryCodeHolder("cl")
  }
  single<GlobalConfigPreferences> {
    GlobalConfigPreferences(androidContext())
  }
  single<PersistentPreferences> {
    PersistentPreferences(androidContext())
  }
  single<ApiExceptionHandler> {
    ErrorMapper(androidContext())
  }
  single<OverscrollWebViewImpl> {
    // Besides the context, the three remaining constructor arguments are resolved from this module
    // by type.
    OverscrollWebViewImpl(
      androidContext(),
      get(),
      get(),
      get()
    )
  }
}
