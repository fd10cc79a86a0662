package settings

import android.content.Context
import secure.prefs.SecurePrefsStore

/**
 * Secure store named "user_suspension"; cleared with the user's other stores at logout.
 */
class UserSuspensionPreferences(context: Context) : SecurePrefsStore(context, "user_suspension")
