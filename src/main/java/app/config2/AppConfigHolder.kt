/*
 * Wraps a single AppConfig instance in a read-only holder.
 */
package app.config2

import config.AppConfig

class AppConfigHolder(val appConfig: AppConfig)
