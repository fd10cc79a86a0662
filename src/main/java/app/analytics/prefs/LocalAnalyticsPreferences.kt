/*
 * Maps a single known boolean key onto the analytics status preference exposed by userPreferences,
 * so writes and reads for that key go to the gaStatus store under gaStatus.key. Any other key is
 * only logged as a warning: puts change nothing and gets hand back the caller's value.
 */
package app.analytics.prefs

import com.alsabex.localization.utility.LocalizationPreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import logging.Logger2
import preference.PreferenceStore

/**
 * Manages analytics preferences
 */
class LocalAnalyticsPreferences(
    val userPreferences: UserPreferences,
    val localizationPreferences: LocalizationPreferences
) : PreferenceStore() {

    companion object {
        private const val ANALYTICS_LOAD_FROM_LOCAL = "analytics_load_from_local"
    }

    override fun putBoolean(key: String, value: Boolean) {
        when (key) {
            ANALYTICS_LOAD_FROM_LOCAL -> {
                val analyticsGaStatus = userPreferences.gaStatus
                // The edit goes to the same store and key that getBoolean reads, so a value put
                // here is what the next read for this key returns.
                val editor = analyticsGaStatus.store.getPrefs().edit()
                editor.putBoolean(analyticsGaStatus.key, value)
                editor.apply()
            }
            else -> Logger2.logger.warn("Key `" + key + "` is undefined! No value has been set")
        }
    }

    override fun getBoolean(key: String, value: Boolean): Boolean {
        return when (key) {
            ANALYTICS_LOAD_FROM_LOCAL -> {
                // The stored preference's own default applies here, not the caller's.
                val analyticsGaStatus = userPreferences.gaStatus
                analyticsGaStatus.store.getPrefs()
                    .getBoolean(analyticsGaStatus.key, analyticsGaStatus.defaultValue)
            }
            else -> {
                Logger2.logger.warn("Key `" + key + "` is undefined! returning false")
                value
            }
        }
    }

}
