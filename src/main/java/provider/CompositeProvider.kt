package provider

/**
 * Each interface forwards to its own provider. Members declared by two interfaces would need an
 * explicit override here.
 */
class CompositeProvider(
    private val appSessionProvider: AccountRepository,
    private val remoteConfigProvider: RemoteConfigProvider,
    private val userInfoProvider: UserInfoProvider,
    private val appDeviceDataProvider: AppDeviceDataProvider,
    private val preferenceProvider: PreferenceProvider
) : AccountRepository by appSessionProvider, RemoteConfigProvider by remoteConfigProvider,
    UserInfoProvider by userInfoProvider, AppDeviceDataProvider by appDeviceDataProvider,
    PreferenceProvider by preferenceProvider
