package preferences

import android.content.Context
import secure.prefs.SecurePrefsStore

/**
 * The kind of backend the server picker chose: "selected_server", a ServerOption.ServerType ordinal.
 */
class ServerPreferences(context: Context) : SecurePrefsStore(context, "serverPreferences") {
    fun getSelectedServer(): Int = getInt2("selected_server")

    fun getServerType(): Int = getSelectedServer()
}
