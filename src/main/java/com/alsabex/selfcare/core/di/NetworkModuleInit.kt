/*
 * Registers the app's network stack into a Koin module: a certificate pinner, a trust manager, a
 * shared User-Agent string, request interceptors, two token-refresh authenticators, two OkHttp
 * clients and a disk cache. The "default" client chains locale, A/B context, header, user-invalid,
 * rate-limit, mock-user and logging interceptors. The "api_client" copies that chain and appends
 * token-wait, URL-generation, HTTP-logging and token interceptors plus an authenticator. Most
 * interceptors are factories, so each lookup gets a fresh instance. The clients, authenticators,
 * Chucker interceptor, User-Agent and cache are singletons, built on first resolution from
 * dependencies that must exist in the same Koin graph.
 */
package com.alsabex.selfcare.core.di

import account.AccountService
import android.os.Build
import app.koin.SessionStore
import category.Category
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.chuckerteam.chucker.api.RetentionManager
import com.alsabex.fbrc.AbTestRC
import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.modules.login.api.service.AbContextHeaderInterceptor
import com.alsabex.modules.login.api.service.MockUserIdInterceptor
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.modules.login.api.service.VersionLocaleInterceptor
import com.alsabex.selfcare.dashboard.telco.repo.network.RateLimitInterceptor
import com.alsabex.selfcare.dashboard.telco.repo.network.SignatureInterceptor
import com.alsabex.selfcare.dashboard.telco.repo.network.TokenRefreshWaitInterceptor
import com.alsabex.selfcare.dashboard.telco.repo.network.UniversalUrlGenerator
import com.alsabex.selfcare.dashboard.telco.repo.network.UserInvalidInterceptor
import com.alsabex.selfcare.data.local.user.CredentialsPreferences
import com.alsabex.selfcare.data.local.user.MultiLinePreferences
import com.alsabex.selfcare.event.UserInvalidListener
import com.alsabex.selfcare.util.rollingfilelogger.networklogger.LoggingInterceptor
import com.alsabex.selfcare.v2.secretprefs.categories.ChuckerFlags
import config.AppConfig
import appinfo.AppInfoProvider
import appinfo.DeviceInfoProvider
import featureflags.FeatureFlagDataStore
import featureflags.FeatureFlagHandler
import network.auth.LegacyErrorInterceptor
import network.auth.ServerUrlInterceptor
import network.auth.TokenInterceptor
import network.auth.TokenRefreshAuthenticator
import network.headers.HeaderInterceptor
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Stateless function object that can be passed anywhere a (Module) -> Unit is accepted; each call
 * adds the same definitions to the module it receives.
 */
object NetworkModuleInit : (Module) -> Unit {
    override fun invoke(module: Module) {
        with(module) {
            factory {
                // A new pinner per lookup. With OkHttp's wildcard rules, the pattern covers
                // exactly one subdomain label below the listed domain, not the bare domain or
                // deeper names, and a connection is accepted only if its chain contains one of the
                // listed SHA-256 key hashes.
                CertificatePinner.Builder()
                    .add(
                        "*.annapurna-cxos.tech",
                        "sha256/1MJM3+Ilr6OjzKlSYUsSC3rYHVAJDvnU3YHESnh7i0A=",
                        "sha256/amMeV6gb9QNx0Zf7FtJ19Wa/t2B7KpCF/1n2Js3UuSU=",
                        "sha256/K87oWBWM9UZfyddvDfoxL+8lpNyoUB2ptGtn0fv6G2Q="
                    )
                    .build()
            }

            // Lookups by either X509TrustManager or TrustManager return a new SessionStore each
            // time.
            factory<X509TrustManager> { SessionStore() } bind TrustManager::class

            // The literal "User-Agent" qualifier is repeated at each lookup below; all copies must
            // match exactly or those lookups find no definition.
            // Singleton, so release, model and default locale are read once, at first resolution, and
            // a locale change made later only shows up after the process restarts. Example value:
            // "selfcare/rel_prod_att_v1.0.37 Android/14 <model>/en_US".
            single(named("User-Agent")) {
                "selfcare/rel_prod_att_v1.0.37 Android/${Build.VERSION.RELEASE} ${Build.MODEL}/${Locale.getDefault()}"
            }

            // Resolved by the api_client and cast to Interceptor there, so this class must stay an
            // Interceptor.
            factory {
                // Being a factory, the api_client and the dashboard TokenRefreshAuthenticator each
                // receive their own UniversalUrlGenerator, so no instance state is shared between
                // them.
                UniversalUrlGenerator(
                    userAgent = get(named("User-Agent")),
                    credentialsPreferences = get<CredentialsPreferences>(),
                    multiLinePreferences = get<MultiLinePreferences>()
                )
            }
            factory {
                // Built from the same three inputs as UniversalUrlGenerator; here only the
                // network.auth TokenRefreshAuthenticator requests it.
                SignatureInterceptor(
                    userAgent = get(named("User-Agent")),
                    credentialsPreferences = get<CredentialsPreferences>(),
                    multiLinePreferences = get<MultiLinePreferences>()
                )
            }
            // Placed first among the api_client's own interceptors, so it runs after every
            // interceptor inherited from the default client.
            factory { TokenRefreshWaitInterceptor() }
            // The country is fixed to "cl".
            factory { VersionLocaleInterceptor(countryCode = "cl", avp = get<DeviceInfoProvider>()) }
            factory {
                // Header values come from the account service and the app info provider on each
                // request that passes through the instance.
                HeaderInterceptor(loginDataProvider = get<AccountService>(), deviceSettingsProvider = get<AppInfoProvider>())
            }
            // FirebaseHelper.create runs on every resolution, so each client that asks for this
            // interceptor gets its own A/B config object.
            factory { AbContextHeaderInterceptor(FirebaseHelper.create(AbTestRC::class.java)) }
            factory { ServerUrlInterceptor(inAppConfig = get<AppConfig>()) }
            // mockEnabled is fixed to false for every instance built here.
            factory { MockUserIdInterceptor(loginPreference = get<CredentialsPreferences>(), mockEnabled = false) }
            factory { LoggingInterceptor() }
            // The application must implement UserInvalidListener, or resolution throws.
            factory { UserInvalidInterceptor(userInvalidListener = androidApplication() as UserInvalidListener) }
            factory { RateLimitInterceptor() }
            // With Level.NONE, requests pass through without being logged; the level is set per
            // instance because this is a factory.
            factory { HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE } }
            // The network inspector, shown as a notification only when its debug flag is on.
            // Singleton, so the flags proxy check and the collector run once, on first resolution. A
            // failure there surfaces wherever ChuckerInterceptor is first requested, not during
            // registration.
            single {
                // The annotation's category keys the flag data store below, so it must be read
                // before the proxy is built.
                val category = ChuckerFlags::class.java.getAnnotation(Category::class.java)
                if (!ChuckerFlags::class.java.isInterface || category == null) {
                    throw IllegalArgumentException(
                        "Class ${ChuckerFlags::class.java} is not an interface " +
                                "or lacks @Category annotation"
                    )
                }
                // Calls on the ChuckerFlags interface are routed through FeatureFlagHandler, which
                // answers from the data store for this category.
                val chuckerFlags = Proxy.newProxyInstance(
                    androidContext().classLoader,
                    arrayOf(ChuckerFlags::class.java),
                    FeatureFlagHandler(
                        dataStore = FeatureFlagDataStore(context = androidContext(), category = category),
                        name = ChuckerFlags::class.java.simpleName
                    )
                ) as ChuckerFlags
                // isEnabled() is read once here, so toggling the flag later does not change
                // notifications until the singleton is rebuilt, in practice after a restart;
                // captured traffic is kept for one hour.
                val collector = ChuckerCollector(
                    context = androidContext(),
                    showNotification = chuckerFlags.isEnabled(),
                    retentionPeriod = RetentionManager.Period.ONE_HOUR
                )
                ChuckerInterceptor(androidContext(), collector)
            }
            factory { LegacyErrorInterceptor(application = androidApplication()) }
            factory { TokenInterceptor() }
            // The help centre's client (zendeskModule) sends the session key through this one.
            factory { network.AuthInterceptor(get<CredentialsPreferences>()) }
            single {
                // UserService is resolved lazily on first access rather than when the
                // authenticator is built; SYNCHRONIZED ensures concurrent first accesses resolve
                // it only once.
                com.alsabex.selfcare.dashboard.telco.repo.network.TokenRefreshAuthenticator(
                    userInvalidListener = androidApplication() as UserInvalidListener,
                    credentialsPreferences = get<CredentialsPreferences>(),
                    userService = lazy(
                        mode = LazyThreadSafetyMode.SYNCHRONIZED,
                        initializer = { get<UserService>() }
                    ),
                    universalUrlGenerator = get<UniversalUrlGenerator>()
                )
            }
            // This is the network.auth variant. It differs from the one above by taking a
            // SignatureInterceptor instead of a UniversalUrlGenerator.
            single {
                // Same lazy UserService handling as the authenticator above.
                TokenRefreshAuthenticator(
                    userInvalidListener = androidApplication() as UserInvalidListener,
                    credentialsPreferences = get<CredentialsPreferences>(),
                    userService = lazy(
                        mode = LazyThreadSafetyMode.SYNCHRONIZED,
                        initializer = { get<UserService>() }
                    ),
                    legacyUrlGenerator = get<SignatureInterceptor>()
                )
            }

            // Reads may wait up to 45 seconds and connects up to 5; other timeouts keep OkHttp
            // defaults. Requests pass the interceptors in the order added and responses come back
            // in reverse.
            single(named("default")) {
                OkHttpClient.Builder()
                    .readTimeout(45L, TimeUnit.SECONDS)
                    .connectTimeout(5L, TimeUnit.SECONDS)
                    .addInterceptor(
                        get<VersionLocaleInterceptor>()
                    )
                    .addInterceptor(
                        get<AbContextHeaderInterceptor>()
                    )
                    .addInterceptor(
                        get<HeaderInterceptor>()
                    )
                    .addInterceptor(
                        get<UserInvalidInterceptor>()
                    )
                    .addInterceptor(
                        get<RateLimitInterceptor>()
                    )
                    .addInterceptor(
                        get<MockUserIdInterceptor>()
                    )
                    .addInterceptor(
                        get<LoggingInterceptor>()
                    )
                    .build()
            }

            single(named("api_client")) {
                // newBuilder keeps the default client's timeouts and interceptors, shares its
                // connection pool and dispatcher, and appends the new interceptors after the
                // inherited ones. TokenInterceptor, added last, is the innermost application
                // interceptor. On a 401 response OkHttp asks the dashboard
                // TokenRefreshAuthenticator for a retried request.
                get<OkHttpClient>(named("default")).newBuilder()
                    .addInterceptor(
                        get<TokenRefreshWaitInterceptor>()
                    )
                    .addInterceptor(
                        get<UniversalUrlGenerator>()
                    )
                    .addInterceptor(
                        get<HttpLoggingInterceptor>()
                    )
                    .authenticator(get<com.alsabex.selfcare.dashboard.telco.repo.network.TokenRefreshAuthenticator>())
                    .addInterceptor(
                        get<TokenInterceptor>()
                    )
                    .build()
            }

            // 10485760 bytes is 10 × 1024 × 1024, a 10 MiB limit, stored directly in the app's
            // cache directory.
            single { Cache(directory = androidContext().cacheDir, maxSize = 10485760L) }
        }
    }
}
