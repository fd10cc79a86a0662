/*
 * A preference store backed by one private SharedPreferences file named after a category. Each key
 * is stored with the file name and an underscore in front. Reads return the caller's default when
 * the prefixed key is absent, writes are applied asynchronously, and reset wipes the whole file.
 */
package featureflags

import android.content.Context
import categories.Category
import com.alsabex.fbrc.Resettable
import androidx.preference.PreferenceDataStore
import logging.Logger

internal class FeatureFlagDataStore(context: Context, category: Category) : PreferenceDataStore(), Resettable {

    private val prefs = context.getSharedPreferences(category.sharedPrefName, Context.MODE_PRIVATE)
    /**
     * For example, sharedPrefName "basic_prefs" with key "consent_enabled" is stored as
     * "basic_prefs_consent_enabled".
     */
    private val keyPrefix = category.sharedPrefName + "_"

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        // The contains check makes an absent key return defValue directly, without going through
        // the stored value.
        return if (prefs.contains(key.prefixedKey())) {
            prefs.getBoolean(key.prefixedKey(), defValue)
        } else defValue
    }

    override fun getString(key: String, defValue: String?): String? {
        return if (prefs.contains(key.prefixedKey())) {
            prefs.getString(key.prefixedKey(), defValue)
        } else defValue
    }

    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key.prefixedKey(), value).apply()
    }

    override fun putString(key: String, value: String?) {
        prefs.edit().putString(key.prefixedKey(), value).apply()
    }

    private fun String.prefixedKey() = "$keyPrefix$this"

    override fun reset() {
        // This strips the trailing underscore for the log. The prefix always ends in one, so the
        // fallback argument is never used.
        Logger.logger.info("Resetting " + keyPrefix.substringBeforeLast("_", keyPrefix))
        // clear removes every entry in the file, including keys that were written without this
        // prefix.
        prefs.edit().clear().apply()
    }
}
