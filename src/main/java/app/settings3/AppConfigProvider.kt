package app.settings3

import config.AppConfig
import chatdata.SupportData

/**
 * Supplies SupportData backed by the given AppConfig.
 */
class AppConfigProvider(private val appConfig: AppConfig) : SupportData {
    /** The support SDK's account: the help centre at the app's base URL; the SDK's app and client ids are empty. */
    val zendeskAppConfig get() = ZendeskAppConfig(appConfig.baseUrl, "", "")
}
