package provider

/** The user's notification and tracking choices (NotificationStateStore implements it). */
interface PreferenceProvider {
    var registrationToken: String
    fun markFcmTokenRegistered()
    fun isUserAnalyticsEnabled(): Boolean
    fun isPushEnabled(): Boolean
}

/** The context module's and the analytics module's names for the same provider. */
typealias NotificationStateSource = PreferenceProvider
typealias NotificationState = PreferenceProvider
