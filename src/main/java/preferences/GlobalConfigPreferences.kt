package preferences

import android.content.Context
import secure.prefs.SecurePrefsStore

class GlobalConfigPreferences(context: Context) : SecurePrefsStore(context, "global_config") {
    /**
     * The name given here must match the one passed to SecurePrefsStore, or a second, unrelated
     * file is opened.
     */
    init {
        // Opens the backing shared preferences file
        context.getSharedPreferences("global_config", Context.MODE_PRIVATE)
    }
}
