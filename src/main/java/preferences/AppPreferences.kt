package preferences

import android.content.Context
import secure.prefs.SecurePrefsStore

/**
 * The app-wide settings store ("app_preferences"): the server subdomain and URL the app was last
 * pointed at (`setting_server_subdomain`, `setting_server_url`), read when AppConfig is built.
 */
class AppPreferences(context: Context) : SecurePrefsStore(context, "app_preferences")
