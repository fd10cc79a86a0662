/*
 * Secure preferences store saved under PREFS_NAME, with the key that records whether the consent
 * screen is shown.
 */
package preferences

import android.content.Context
import secure.prefs.SecurePrefsStore

class PersistentPreferences(context: Context) : SecurePrefsStore(context, PREFS_NAME) {
    companion object {
        const val PREFS_NAME = "persistentPreferences"

        const val KEY_SHOW_CONSENT_SCREEN = "show_consent_screen"
    }
}
