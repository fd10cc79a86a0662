package constants

import preferences.PersistentPreferences

/** Preference keys read and written across screens. */
object PreferenceKeys {
    /** Whether the consent screen is still due (PersistentPreferences; the launch checks read it). */
    const val SHOW_CONSENT = PersistentPreferences.KEY_SHOW_CONSENT_SCREEN
}
