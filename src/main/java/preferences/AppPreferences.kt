package preferences

import android.content.Context
import secure.prefs.SecurePrefsStore

/**
 * The app's own settings, such as the backend the server picker chose ("setting_server_url"), which
 * the AppConfig singleton is restored from.
 */
class AppPreferences(context: Context) : SecurePrefsStore(context, "appPreferences")
