package app.inapp

import app.prefs.PrefStore

/**
 * Holder for in-app preference keys.
 */
class InAppPrefKey(
    private val ctPreference: PrefStore,
    accountId: String
) {
    /**
     * The key is scoped per account, so account "42" gives "inApp:42".
     */
    private val prefKey: String = "inApp:$accountId"
}
