/*
 * Implements NotificationState over four preference stores. The registration token is read once
 * when the object is built. Analytics consent and the push flag are read again on each call.
 * Registering the token stores a boolean flag.
 */
package app.analytics4

import com.alsabex.selfcare.data.local.application.NotificationPreferences
import com.alsabex.selfcare.data.local.user.CleverTapPreferences
import com.alsabex.selfcare.data.local.user.PrivacyPreferences
import com.alsabex.selfcare.data.local.user.UserPreferences

import provider.NotificationState

class NotificationStateStore(
    private val clevertapPreferences: CleverTapPreferences,
    notificationPreferences: NotificationPreferences,
    private val userPreferences: UserPreferences,
    private val privacyPreferences: PrivacyPreferences
) : NotificationState {
    /**
     * Captured at construction, so later changes in notificationPreferences are not seen unless
     * this property is reassigned.
     */
    override var registrationToken: String = notificationPreferences.getString(FIREBASE_TOKEN_KEY_ENC)

    override fun markFcmTokenRegistered() {
        clevertapPreferences.putBoolean("fcm_token_registered", true)
    }

    override fun isUserAnalyticsEnabled(): Boolean {
        // Analytics counts as enabled when no choice has ever been stored.
        return privacyPreferences.getBooleanOrDefault(ANALYTICS_KEY, true)
    }

    override fun isPushEnabled(): Boolean {
        // Reads the stored flag straight from the backing preferences, falling back to its default
        val preference = userPreferences.gaStatus
        val sharedPreferences = preference.store.getPrefs()
        val defaultValue = preference.defaultValue
        return sharedPreferences.getBoolean(preference.key, defaultValue)
    }

    private companion object {
        /**
         * Saved values are found by these key strings, so renaming one would make values already
         * stored on devices unreachable.
         */
        const val FIREBASE_TOKEN_KEY_ENC = "registration_token"
        const val ANALYTICS_KEY = "user_analytic_enabled"
    }
}
