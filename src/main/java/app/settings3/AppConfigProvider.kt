package app.settings3

import config.AppConfig
import chatdata.SupportData

/**
 * Supplies SupportData backed by the given AppConfig.
 */
class AppConfigProvider(private val appConfig: AppConfig) : SupportData
