/*
 * Binds a SecurePrefsStore to the name "advertising" for a context.
 */
package ad.cache

import android.content.Context
import secure.prefs.SecurePrefsStore

class AdvertisingCache(context: Context) : SecurePrefsStore(context, "advertising") {

    companion object
}
