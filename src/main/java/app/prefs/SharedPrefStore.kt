/*
 * Reads and writes string preferences in the private file named by fileName, reaching
 * SharedPreferences through a weakly held Context. Once that Context has been collected, writes
 * are dropped and getString returns the default.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.lang.ref.WeakReference

class SharedPrefStore(
    context: Context,
    var fileName: String? = null
) : PrefStore {

    val contextRef = WeakReference(context)

    fun putString(key: String, value: String) {
        getPreferences()?.edit {
            putString(key, value)
        }
    }

    fun getString(key: String, default: String): String {
        return getPreferences()?.getString(key, default)
            ?: default
    }

    fun remove(key: String) {
        getPreferences()?.edit {
            remove(key)
        }
    }

    /**
     * fileName is read on every call, so changing it redirects later reads and writes to another
     * file.
     */
    fun getPreferences(): SharedPreferences? {
        return contextRef.get()
            ?.getSharedPreferences(fileName, Context.MODE_PRIVATE)
    }
}
