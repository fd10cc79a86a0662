package provider

/** The app and device as the click-stream upload describes them (AppInfoProvider implements it). */
interface AppDeviceDataProvider {
    val sourceId: String
    val appName: String
    val appVersion: String
    val eventName: String
    val deviceIdentifier: String
    /** Not known to the app: the upload leaves these fields empty. */
    val appCountry: String? get() = null
    val functionalUnit: String? get() = null
}

/** The context module's and the analytics module's names for the same provider. */
typealias AppInfoSource = AppDeviceDataProvider
typealias AppInfo = AppDeviceDataProvider
