package appinfo

/**
 * The app's version as the backend paths and headers carry it; AppVersionProviderImpl implements it.
 */
interface DeviceInfoProvider {
    fun getVersionName(): String
}
