package account

import app.listeners.FragmentNavigator

/** The toolbar's screen shortcuts. */
object AccountStore {
    /** The feedback agent's user chose to continue as guest (FeatureRequestClickListener, ReportBugClickListener). */
    @JvmField var isGuest = false

    /** Opens screen [id] as a new root, as the toolbar's action buttons do. */
    fun trackEvent(navigator: FragmentNavigator, id: Int) {
        navigator.createFragment(id, true, null)
    }

    /** The account's language (the localization store's code, such as es-MX) as a Locale. */
    fun currentLocale(): java.util.Locale = java.util.Locale.forLanguageTag(
        org.koin.java.KoinJavaComponent.get<com.alsabex.localization.utility.LocalizationPreferences>(
            com.alsabex.localization.utility.LocalizationPreferences::class.java).getGlobalLanguageCode())
}
