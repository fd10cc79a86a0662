package com.alsabex.selfcare.core.di

import account.AccountService
import android.os.Build
import app.feedback.util.AnalyticsTracker
import app.feedback.util.StringUtils
import app.koin.RefreshTokenProvider
import app.koin.SessionStore
import app.koin.UserTokenProvider
import app.koin2.BeanDefinition
import app.koin2.KoinDefinition
import category.Category
import chucker.AuthInterceptor
import chucker.ChuckerCollector
import chucker.ChuckerContext
import com.chuckerteam.chucker.api.RetentionManager
import com.alsabex.fbrc.AbTestRC
import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.modules.login.api.service.AbContextHeaderInterceptor
import com.alsabex.modules.login.api.service.MockUserIdInterceptor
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
import device.AppInfoProvider
import device.DeviceInfoProvider
import di.instance.FactoryInstance
import featureflags.FeatureFlagDataStore
import featureflags.FeatureFlagHandler
import io.reactivex.internal.util.f_2
import kotlinx.coroutines.h0_2
import network.auth.LegacyErrorInterceptor
import network.auth.ServerUrlInterceptor
import network.auth.TokenInterceptor
import network.auth.TokenRefreshAuthenticator
import network.headers.HeaderInterceptor
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.definition.Kind
import qualifiers.CoreQualifiers
import registry.FactoryRegistry
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

/**
 * Registers every network definition in one call. Definitions marked Singleton are built once per
 * container; Factory ones are built on each lookup.
 */
object NetworkModuleInit : (FactoryRegistry) -> Unit {
    override fun invoke(registry: FactoryRegistry) {
        val qualifier = CoreQualifiers.defaultQualifier
        // Used only by the first definition; every later definition sets its Kind explicitly.
        val kind = Kind.Factory
        // OkHttp accepts a connection if any one of these pins matches a certificate in the chain.
        // Listing several lets a key be rotated without breaking installed builds. The "*."
        // pattern covers exactly one subdomain label and not the bare domain.
        val named = StringUtils.createAndApplyUr<CertificatePinner>(
            BeanDefinition(
                qualifier = qualifier,
                type = CertificatePinner::class,
                named = null,
                definition = { scope, parameters ->
                    CertificatePinner.Builder()
                        .add(
                            "*.annapurna-cxos.tech",
                            "sha256/1MJM3+Ilr6OjzKlSYUsSC3rYHVAJDvnU3YHESnh7i0A=",
                            "sha256/amMeV6gb9QNx0Zf7FtJ19Wa/t2B7KpCF/1n2Js3UuSU=",
                            "sha256/K87oWBWM9UZfyddvDfoxL+8lpNyoUB2ptGtn0fv6G2Q="
                        )
                        .build()
                },
                kind = kind,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<CertificatePinner>(registry, named)

        // The trust manager definition is registered as X509TrustManager, with TrustManager handed
        // on alongside it as a secondary type.
        val secondaryType = TrustManager::class
        val named2 = StringUtils.createAndApplyUr<X509TrustManager>(
            BeanDefinition(
                qualifier = qualifier,
                type = X509TrustManager::class,
                named = null,
                definition = { scope, parameters -> SessionStore() },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        val koinDefinition = KoinDefinition<X509TrustManager>(registry, named2)
        h0_2.i(koinDefinition, secondaryType)

        // The literal "User-Agent" qualifier is repeated at each lookup below; all copies must
        // match exactly or those lookups find no definition.
        val userAgentQualifier = AnalyticsTracker.qualifierOf("User-Agent")
        // Singleton, so release, model and default locale are read once, at first resolution, and
        // a locale change made later only shows up after the process restarts. Example value:
        // "selfcare/rel_prod_att_v1.0.37 Android/14 <model>/en_US".
        val factory5 = StringUtils.createAndApplyUrF<String>(
            BeanDefinition(
                qualifier = qualifier,
                type = String::class,
                named = userAgentQualifier,
                definition = { scope, parameters ->
                    "selfcare/rel_prod_att_v1.0.37 Android/${Build.VERSION.RELEASE} ${Build.MODEL}/${Locale.getDefault()}"
                },
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            registry
        )
        // Only Singleton definitions are queued as initializers, and only when the registry is
        // isolated. Factory definitions never take this path.
        if (registry.isolated) {
            registry.addInitializer(factory5)
        }
        KoinDefinition<String>(registry, factory5)

        // Resolved by the api_client and cast to Interceptor there, so this class must stay an
        // Interceptor or that client fails to build with a ClassCastException.
        val factory6 = StringUtils.createAndApplyUr<UniversalUrlGenerator>(
            BeanDefinition(
                qualifier = qualifier,
                type = UniversalUrlGenerator::class,
                named = null,
                definition = { scope, parameters ->
                    val valueOf = scope.get<Any>(String::class, AnalyticsTracker.qualifierOf("User-Agent"), null)
                    val valueOf2 = scope.get<Any>(CredentialsPreferences::class, null, null)
                    val valueOf3 = scope.get<Any>(MultiLinePreferences::class, null, null)
                    UniversalUrlGenerator(
                        userAgent = valueOf as String,
                        credentialsPreferences = valueOf2 as CredentialsPreferences,
                        multiLinePreferences = valueOf3 as MultiLinePreferences
                    )
                },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<UniversalUrlGenerator>(registry, factory6)

        // Takes the same three dependencies as UniversalUrlGenerator. Each resolution builds a new
        // instance because this is a Factory.
        val factory7 = StringUtils.createAndApplyUr<SignatureInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = SignatureInterceptor::class,
                named = null,
                definition = { scope, parameters ->
                    val valueOf = scope.get<Any>(String::class, AnalyticsTracker.qualifierOf("User-Agent"), null)
                    val valueOf2 = scope.get<Any>(CredentialsPreferences::class, null, null)
                    val valueOf3 = scope.get<Any>(MultiLinePreferences::class, null, null)
                    SignatureInterceptor(
                        userAgent = valueOf as String,
                        credentialsPreferences = valueOf2 as CredentialsPreferences,
                        multiLinePreferences = valueOf3 as MultiLinePreferences
                    )
                },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<SignatureInterceptor>(registry, factory7)

        val factory8 = StringUtils.createAndApplyUr<TokenRefreshWaitInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = TokenRefreshWaitInterceptor::class,
                named = null,
                definition = { scope, parameters -> TokenRefreshWaitInterceptor() },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<TokenRefreshWaitInterceptor>(registry, factory8)

        // The locale is the fixed string "cl", not taken from Locale.getDefault() as in the user
        // agent.
        val factory9 = StringUtils.createAndApplyUr<VersionLocaleInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = VersionLocaleInterceptor::class,
                named = null,
                definition = { scope, parameters ->
                    VersionLocaleInterceptor(
                        locale = "cl",
                        deviceInfoProvider = scope.get<Any>(DeviceInfoProvider::class, null, null) as DeviceInfoProvider
                    )
                },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<VersionLocaleInterceptor>(registry, factory9)

        val factory10 = StringUtils.createAndApplyUr<HeaderInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = HeaderInterceptor::class,
                named = null,
                definition = { scope, parameters ->
                    HeaderInterceptor(
                        accountService = scope.get<Any>(AccountService::class, null, null) as AccountService,
                        appInfoProvider = scope.get<Any>(AppInfoProvider::class, null, null) as AppInfoProvider
                    )
                },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<HeaderInterceptor>(registry, factory10)

        // Being a Factory, each resolution calls FirebaseHelper.create again for a fresh AbTestRC.
        val factory11 = StringUtils.createAndApplyUr<AbContextHeaderInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = AbContextHeaderInterceptor::class,
                named = null,
                definition = { scope, parameters ->
                    AbContextHeaderInterceptor(FirebaseHelper.create(AbTestRC::class.java))
                },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<AbContextHeaderInterceptor>(registry, factory11)

        val factory12 = StringUtils.createAndApplyUr<ServerUrlInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = ServerUrlInterceptor::class,
                named = null,
                definition = { scope, parameters ->
                    ServerUrlInterceptor(
                        appConfig = scope.get<Any>(AppConfig::class, null, null) as AppConfig
                    )
                },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<ServerUrlInterceptor>(registry, factory12)

        // offline is fixed to false for every instance.
        val factory13 = StringUtils.createAndApplyUr<MockUserIdInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = MockUserIdInterceptor::class,
                named = null,
                definition = { scope, parameters ->
                    MockUserIdInterceptor(
                        credentialsPreferences = scope.get<Any>(CredentialsPreferences::class, null, null) as account.SessionStore,
                        offline = false
                    )
                },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<MockUserIdInterceptor>(registry, factory13)

        val factory14 = StringUtils.createAndApplyUr<LoggingInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = LoggingInterceptor::class,
                named = null,
                definition = { scope, parameters -> LoggingInterceptor() },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<LoggingInterceptor>(registry, factory14)

        // Registered by hand through FactoryInstance and registry.register instead of the shared
        // helper, but it is still a Factory. The application object is cast to
        // UserInvalidListener; if the Application class stops implementing it, resolution throws
        // ClassCastException. The same cast appears in both authenticators.
        val factory15 = FactoryInstance<UserInvalidInterceptor>(
            beanDefinition = BeanDefinition(
                qualifier = qualifier,
                type = UserInvalidInterceptor::class,
                named = null,
                definition = { scope, parameters ->
                    UserInvalidInterceptor(userInvalidListener = AnalyticsTracker.applicationOf(scope) as UserInvalidListener)
                },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            )
        )
        registry.register(factory15)
        KoinDefinition<UserInvalidInterceptor>(registry, factory15)

        val factory16 = StringUtils.createAndApplyUr<RateLimitInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = RateLimitInterceptor::class,
                named = null,
                definition = { scope, parameters -> RateLimitInterceptor() },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<RateLimitInterceptor>(registry, factory16)

        // Level.NONE keeps this interceptor in the api_client chain while it logs nothing. Raising
        // the level is enough to see traffic, with no change to the chain.
        val factory17 = StringUtils.createAndApplyUr<HttpLoggingInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = HttpLoggingInterceptor::class,
                named = null,
                definition = { scope, parameters ->
                    HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
                },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<HttpLoggingInterceptor>(registry, factory17)

        // Singleton, so the flags proxy check and the collector run once, on first resolution. A
        // failure there surfaces wherever AuthInterceptor is first requested, not during
        // registration.
        val factory18 = StringUtils.createAndApplyUrF<AuthInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = AuthInterceptor::class,
                named = null,
                definition = { scope, parameters ->
                    val category = ChuckerFlags::class.java.getAnnotation(Category::class.java)
                    if (!ChuckerFlags::class.java.isInterface || category == null) {
                        // Proxy.newProxyInstance accepts only interfaces, and the flag store needs
                        // the @Category value. Both are checked up front so a misconfigured
                        // ChuckerFlags fails with this message instead of deeper inside the proxy
                        // or the store.
                        throw IllegalArgumentException(
                            "Class ${ChuckerFlags::class.java} is not an interface " +
                                    "or lacks @Category annotation"
                        )
                    }
                    val classLoader = f_2.d_3.classLoader
                    val chuckerFlags = Proxy.newProxyInstance(
                        classLoader,
                        arrayOf(ChuckerFlags::class.java),
                        FeatureFlagHandler(
                            provider = FeatureFlagDataStore(
                                context = f_2.d_3,
                                category = category
                            ),
                            featureTitle = ChuckerFlags::class.java.simpleName
                        )
                    ) as ChuckerFlags
                    // the collector is created but not handed on to the interceptor
                    val collector = ChuckerCollector(
                        context = AnalyticsTracker.contextOf(scope),
                        showNotification = chuckerFlags.isEnabled(),
                        retentionManager = RetentionManager.Period.ONE_HOUR
                    )
                    val appContext = ChuckerContext(AnalyticsTracker.contextOf(scope))

                    AuthInterceptor(appContext.context)
                },
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            registry
        )
        if (registry.isolated) {
            registry.addInitializer(factory18)
        }
        KoinDefinition<AuthInterceptor>(registry, factory18)

        val factory19 = StringUtils.createAndApplyUr<LegacyErrorInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = LegacyErrorInterceptor::class,
                named = null,
                definition = { scope, parameters ->
                    LegacyErrorInterceptor(application = AnalyticsTracker.applicationOf(scope))
                },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<LegacyErrorInterceptor>(registry, factory19)

        val factory20 = StringUtils.createAndApplyUr<TokenInterceptor>(
            BeanDefinition(
                qualifier = qualifier,
                type = TokenInterceptor::class,
                named = null,
                definition = { scope, parameters -> TokenInterceptor() },
                kind = Kind.Factory,
                secondaryTypes = emptyList()
            ),
            registry
        )
        KoinDefinition<TokenInterceptor>(registry, factory20)

        // Two classes share the simple name TokenRefreshAuthenticator, so this one is spelled out
        // in full. It is the one the api_client installs as its authenticator. The user service is
        // resolved lazily on first access; SYNCHRONIZED makes concurrent refreshes on OkHttp
        // threads share one initialisation.
        val factory21 = StringUtils.createAndApplyUrF<com.alsabex.selfcare.dashboard.telco.repo.network.TokenRefreshAuthenticator>(
            BeanDefinition(
                qualifier = qualifier,
                type = com.alsabex.selfcare.dashboard.telco.repo.network.TokenRefreshAuthenticator::class,
                named = null,
                definition = { scope, parameters ->
                    com.alsabex.selfcare.dashboard.telco.repo.network.TokenRefreshAuthenticator(
                        listener = AnalyticsTracker.applicationOf(scope) as UserInvalidListener,
                        sessionStore = scope.get<Any>(CredentialsPreferences::class, null, null) as CredentialsPreferences,
                        userService = lazy(
                            mode = LazyThreadSafetyMode.SYNCHRONIZED,
                            initializer = UserTokenProvider(scope, null, null)
                        ),
                        universalUrlGenerator = scope.get<Any>(UniversalUrlGenerator::class, null, null) as UniversalUrlGenerator
                    )
                },
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            registry
        )
        if (registry.isolated) {
            registry.addInitializer(factory21)
        }
        KoinDefinition<com.alsabex.selfcare.dashboard.telco.repo.network.TokenRefreshAuthenticator>(registry, factory21)

        // This is the network.auth variant. It differs from the one above by taking a
        // SignatureInterceptor and a RefreshTokenProvider instead of a UniversalUrlGenerator and a
        // UserTokenProvider.
        val factory22 = StringUtils.createAndApplyUrF<TokenRefreshAuthenticator>(
            BeanDefinition(
                qualifier = qualifier,
                type = TokenRefreshAuthenticator::class,
                named = null,
                definition = { scope, parameters ->
                    TokenRefreshAuthenticator(
                        listener = AnalyticsTracker.applicationOf(scope) as UserInvalidListener,
                        sessionStore = scope.get<Any>(CredentialsPreferences::class, null, null) as CredentialsPreferences,
                        userService = lazy(
                            mode = LazyThreadSafetyMode.SYNCHRONIZED,
                            initializer = RefreshTokenProvider(scope, null, null)
                        ),
                        signatureInterceptor = scope.get<Any>(SignatureInterceptor::class, null, null) as SignatureInterceptor
                    )
                },
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            registry
        )
        if (registry.isolated) {
            registry.addInitializer(factory22)
        }
        KoinDefinition<TokenRefreshAuthenticator>(registry, factory22)

        val qualifier2 = AnalyticsTracker.qualifierOf("default")
        // Application interceptors run on each request in the order they are added:
        // version/locale, A/B context, headers, user-invalid, rate limit, mock user id, then
        // logging. Logging stays last so it sees every header the earlier ones add. Write timeout
        // is not set, so OkHttp's 10 s default applies.
        val factory23 = StringUtils.createAndApplyUrF<OkHttpClient>(
            BeanDefinition(
                qualifier = qualifier,
                type = OkHttpClient::class,
                named = qualifier2,
                definition = { scope, parameters ->
                    val appConfig = scope.get<Any>(AppConfig::class, null, null) as AppConfig

                    OkHttpClient.Builder()
                        .readTimeout(45L, TimeUnit.SECONDS)
                        .connectTimeout(5L, TimeUnit.SECONDS)
                        .addInterceptor(
                            scope.get<Any>(VersionLocaleInterceptor::class, null, null) as Interceptor
                        )
                        .addInterceptor(
                            scope.get<Any>(AbContextHeaderInterceptor::class, null, null) as Interceptor
                        )
                        .addInterceptor(
                            scope.get<Any>(HeaderInterceptor::class, null, null) as Interceptor
                        )
                        .addInterceptor(
                            scope.get<Any>(UserInvalidInterceptor::class, null, null) as Interceptor
                        )
                        .addInterceptor(
                            scope.get<Any>(RateLimitInterceptor::class, null, null) as Interceptor
                        )
                        .also {
                            it.addInterceptor(
                                scope.get<Any>(
                                    MockUserIdInterceptor::class, null, null
                                ) as Interceptor
                            )

                            // the result of this comparison is not used
                            appConfig.serverUrl.equals(
                                appConfig.serverHost,
                                ignoreCase = true
                            )

                            it.addInterceptor(
                                scope.get<Any>(LoggingInterceptor::class, null, null) as Interceptor
                            )
                        }
                        .build()
                },
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            registry
        )
        if (registry.isolated) {
            registry.addInitializer(factory23)
        }
        KoinDefinition<OkHttpClient>(registry, factory23)

        val qualifier3 = AnalyticsTracker.qualifierOf("api_client")
        // The api_client starts from the "default" client through newBuilder(), so it keeps the 45
        // s and 5 s timeouts and all seven interceptors of that client, then appends its own after
        // them. The "default" qualifier here must stay identical to the one used when that client
        // is registered, or resolution fails.
        val factory24 = StringUtils.createAndApplyUrF<OkHttpClient>(
            BeanDefinition(
                qualifier = qualifier,
                type = OkHttpClient::class,
                named = qualifier3,
                definition = { scope, parameters ->
                    (scope.get<Any>(
                        OkHttpClient::class, AnalyticsTracker.qualifierOf("default"), null
                    ) as OkHttpClient).newBuilder()
                        .addInterceptor(
                            scope.get<Any>(TokenRefreshWaitInterceptor::class, null, null) as Interceptor
                        )
                        .addInterceptor(
                            scope.get<Any>(UniversalUrlGenerator::class, null, null) as Interceptor
                        )
                        .addInterceptor(
                            scope.get<Any>(HttpLoggingInterceptor::class, null, null) as Interceptor
                        )
                        .authenticator(
                            scope.get<Any>(
                                com.alsabex.selfcare.dashboard.telco.repo.network.TokenRefreshAuthenticator::class,
                                null,
                                null
                            ) as Authenticator
                        )
                        .addInterceptor(
                            scope.get<Any>(TokenInterceptor::class, null, null) as Interceptor
                        )
                        .build()
                },
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            registry
        )
        // The authenticator is called only when a response comes back 401. Where .authenticator()
        // sits among the addInterceptor calls does not affect interceptor order.
        if (registry.isolated) {
            registry.addInitializer(factory24)
        }
        KoinDefinition<OkHttpClient>(registry, factory24)

        // 10485760 bytes = 10 × 1024 × 1024, i.e. 10 MiB. OkHttp evicts older entries once that is
        // exceeded. It lives in cacheDir, which Android may clear when storage runs low, so
        // entries can vanish between launches.
        val factory25 = StringUtils.createAndApplyUrF<Cache>(
            BeanDefinition(
                qualifier = qualifier,
                type = Cache::class,
                named = null,
                definition = { scope2, parameters ->
                    Cache(
                        directory = AnalyticsTracker.contextOf(scope2).cacheDir,
                        maxSize = 10485760L
                    )
                },
                kind = Kind.Singleton,
                secondaryTypes = emptyList()
            ),
            registry
        )
        if (registry.isolated) {
            registry.addInitializer(factory25)
        }
        KoinDefinition<Cache>(registry, factory25)
    }
}
