/*
 * Wraps one named encrypted SharedPreferences file with typed reads, writes and removal. Every
 * accessor goes through getPrefs, which resolves a master key alias and opens the file again, so
 * no preferences handle is kept between calls. Reads fall back to an empty string, 0 or false
 * unless the caller passes a default, and the unsuffixed getters just forward to the numbered
 * ones. Writes use an editor and apply asynchronously unless an isSynchronous flag selects commit.
 * Several of the writes then log the file name and key.
 */
package secure.prefs

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import com.alsabex.api.ezkrypt.DigestAlgorithm
import com.alsabex.api.ezkrypt.DigestHelper
import device.PendingFlags
import androidx.security.crypto.MasterKeys
import logging.Logger as Logging

/**
 * Subclasses fix the file name through mName; context supplies the device key for the alias
 * fallback and the application context for opening the file.
 */
abstract class SecurePrefsStore @JvmOverloads constructor(
    val context: Context,
    val mName: String,
    isSynchronous: Boolean = false
) {

    /**
     * When true, commit blocks until the write finishes; when false, apply returns before the disk
     * write.
     */
    open fun clear(isSynchronous: Boolean) {
        getPrefs().edit().apply {
            clear()
            if (!isSynchronous) apply() else commit()
        }
    }

        /**
         * A missing key gives "", so callers cannot tell an absent key from a stored empty string.
         */
        fun getString2(key: String): String =
            getPrefs().getString(key, "") ?: ""

        fun getStringOrDefault(key: String, defaultValue: String): String =
            getPrefs().getString(key, defaultValue) ?: ""

        fun getInt2(key: String): Int = getPrefs().getInt(key, 0)

        fun getBoolean2(key: String): Boolean = getPrefs().getBoolean(key, false)

    /**
     * Unlike getInt2, the caller picks what a missing key returns.
     */
    fun getIntOrDefault(key: String, default: Int): Int =
        getPrefs().getInt(key, default)

        fun getLong2(key: String, default: Long): Long = getPrefs().getLong(key, default)

    fun getBooleanOrDefault(key: String, default: Boolean): Boolean =
        getPrefs().getBoolean(key, default)

    // The callers' names for the reads and writes above.
    fun getString(key: String): String = getString2(key)
    fun getInt(key: String): Int = getInt2(key)
    fun getBoolean(key: String): Boolean = getBoolean2(key)
    fun getLong(key: String, default: Long): Long = getLong2(key, default)
    fun putLong(value: Long, key: String) = putLong2(value, key)

        /**
         * A null value is stored as "", so a later getString2 returns "" either way.
         */
        fun putStringWithSync(key: String, value: String?, isSynchronous: Boolean) {
            val editor = getPrefs().edit()
            editor.putString(key, value ?: "")
            if (!isSynchronous) editor.apply() else editor.commit()
            val logger = Logging.logger
            logger.tag("LocalSharedPreferences")
            // The log records the key and the sync flag but never the value.
            logger.debug(StringBuilder().apply {
                append("saveString: mPrefName=")
                append(mName)
                append(", key=")
                append(key)
                append(", sync=")
                append(isSynchronous)
            }.toString())
        }

        fun putString(key: String, value: String?) {
            // orEmpty maps null before putStringWithSync sees it, and the write always goes
            // through apply.
            putStringWithSync(key, value.orEmpty(), isSynchronous = false)
        }

    fun putInt(value: Int, key: String) {
        getPrefs().edit().apply {
            putInt(key, value)
            apply()
        }
        val logger = Logging.logger
        logger.tag("LocalSharedPreferences")
        // Unlike the string write, this log line includes the stored value.
        logger.debug("saveInt: mPrefName=${mName}, key=${key}, value=${value}")
    }

    /**
     * This long write goes through apply and logs nothing.
     */
    fun putLong2(value: Long, key: String) {
        getPrefs().edit().apply {
            putLong(key, value)
            apply()
        }
    }

    fun remove(key: String) {
        getPrefs().edit().apply {
            remove(key)
            apply()
        }
        val logger = Logging.logger
        logger.tag("LocalSharedPreferences")
        logger.debug("removeValue: mPrefName=${mName}, key=${key}")
    }

    fun putBoolean(key: String, value: Boolean) {
        getPrefs().edit().apply {
            putBoolean(key, value)
            apply()
        }
        val logger = Logging.logger
        logger.tag("LocalSharedPreferences")
        logger.debug("saveString: mPrefName=${mName}, key=${key}, value=${value}")
    }

    /**
     * Runs on every read and write. Keys use AES256-SIV, which is deterministic, so the same key
     * name always encrypts the same way and lookups still work; values use AES256-GCM.
     */
    fun getPrefs() = run {
        // Any exception from MasterKeys switches to the digest-derived alias below.
        val masterKeyAlias: String = try {
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        } catch (ex: Exception) {
            // Fall back to an alias derived from a SHA-256 digest of the device key
            val deviceKey = PendingFlags.deviceKey(context)
            val bytes = deviceKey.toByteArray(Charsets.UTF_8)
            val hexDigest = DigestHelper.digestToHex(bytes, DigestAlgorithm.SHA256)
            ex.printStackTrace()
            // The hex digest becomes the alias passed to create, so a given device key always
            // yields the same alias.
            hexDigest
        }
        EncryptedSharedPreferences.create(
            mName,
            masterKeyAlias,
            context.applicationContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
