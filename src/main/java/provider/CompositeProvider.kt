/*
 * Presents five providers as one object: Kotlin delegation forwards each interface's members to
 * the matching constructor argument, and each argument also stays reachable as a public property.
 */
package provider

class CompositeProvider(
    val appSessionProvider: AccountRepository,
    val remoteConfigProvider: RemoteConfigProvider,
    val userInfoProvider: UserInfoProvider,
    val appDeviceDataProvider: AppDeviceDataProvider,
    val preferenceProvider: PreferenceProvider
) : AccountRepository by appSessionProvider, RemoteConfigProvider by remoteConfigProvider,
    UserInfoProvider by userInfoProvider, AppDeviceDataProvider by appDeviceDataProvider,
    PreferenceProvider by preferenceProvider
