package app.inapp

import app.prefs.PrefStore

/**
 * Holds the preference storage.
 */
class CtPreferenceHolder(
    private val ctPreference: PrefStore
)
