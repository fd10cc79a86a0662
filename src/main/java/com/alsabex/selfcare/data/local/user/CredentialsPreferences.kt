/*
 * Keeps login credentials in a SecurePrefsStore named "credentials" and serves them through
 * SessionStore. getUserId reads the session key and parses it as a JWT to take its "external_id"
 * claim. When parsing fails with a DecodeException, decryptSession rebuilds the token by
 * decrypting its middle part and getUserId stores the result for later calls. If nothing can be
 * recovered, getUserId clears the whole store. toString assembles a diagnostic summary that hides
 * the session, user key and password.
 */
package com.alsabex.selfcare.data.local.user

import android.content.Context
import android.content.pm.PackageManager
import android.text.TextUtils
import android.util.Base64
import app.crashreport.CrashlyticsInstance
import app.crypto.PasswordCipher
import com.auth0.android.jwt.DecodeException
import com.auth0.android.jwt.JWT
import com.alsabex.api.ezkrypt.DigestAlgorithm
import com.alsabex.api.ezkrypt.DigestHelper
import logging.Logger2
import pending.PendingFlags
import secure.prefs.SecurePrefsStore
import session.SessionStore

@Suppress("KDocMissingDocumentation")
class CredentialsPreferences(context: Context) : SecurePrefsStore(context, "credentials"), SessionStore {

    companion object {
        const val DEFAULT_VERSION = 0

        /**
         * Several entries are also read elsewhere by literal name: CredentialsPreferencesDelegate
         * reads "user_type" and "country_iso" directly. Renaming a key here without updating those
         * literals would split reads from writes.
         */
        private const val USER_TYPE = "user_type"
        private const val KEY_REGISTERED_IN_CLM = "registered"
        private const val FIRST_REGISTER = "first_register"
        private const val KEY_COUNTRY_ISO = "country_iso"
        private const val KEY_SESSION = "session_key"
        private const val KEY_REGISTRATION_HASH = "registration_hash"
        private const val KEY_USER_KEY = "user_key"
        private const val KEY_REGISTRATION_PIN_CALLER_PREFIX = "registration_pin_caller_prefix"
        private const val KEY_APP_VERSION = "app_version"
        private const val KEY_VERIFIED_EMAIL = "verified_email"
    }

    override fun getUserType(): String = getString2(USER_TYPE)

    override fun setUserType(userType: String) {
        putString(USER_TYPE, userType)
    }

    @Synchronized
    override fun getSessionKey(): String {
        // getString2 returns a non-null String, so an absent session comes back as an empty string
        // after a warning is logged.
        val session = getString2(KEY_SESSION)
        if (session.isNotEmpty()) {
            return session
        }
        Logger2.logger.warn("Unable to decrypt session")
        return ""
    }

    @Synchronized
    override fun setSessionKey(session: String) {
        // This method and getSessionKey are synchronized on this instance, so a read through these
        // methods cannot interleave with a write through them.
        putStringWithSync(KEY_SESSION, session, true)
    }

    override fun setFirstRegister(registered: Boolean) = putBoolean(FIRST_REGISTER, registered)

    val isNonCircles: Boolean
        get() {
            val userType = getString2(USER_TYPE)
            // The match ignores case, so both "noncircles" and "NONCIRCLES" count.
            return !TextUtils.isEmpty(userType) && userType.equals("NonCircles", ignoreCase = true)
        }

    override fun getCountryIso(): String = getString2(KEY_COUNTRY_ISO)

    override fun setCountryIso(countryIso: String) {
        putString(KEY_COUNTRY_ISO, countryIso)
    }

    override fun clearRegistrationHash() {
        // Writes an empty string to the entry instead of removing it.
        putString(KEY_REGISTRATION_HASH, "")
    }

    override fun setTelcoUser(telcoUser: Boolean) {
        putBoolean("telco_user", telcoUser)
    }

    override fun setRegistered() {
        putBoolean(KEY_REGISTERED_IN_CLM, true)
    }

    @Synchronized
    fun isCustomEnryptedToken(encToken: String): Boolean {
        try {
            // Kotlin's regex split keeps trailing empty parts, and dropLastWhile strips them. For
            // example, "a.b.c." becomes ["a","b","c"], which has three parts.
            val split = encToken.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            // A token counts as custom-encrypted only with three or more parts and a second part
            // not starting with "ey". So "h.xyz.s" yields true, "h.ey1.s" false, and "h.b" false.
            return split.size >= 3 && !split[1].startsWith("ey")
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    @Synchronized
    fun decryptSession(encToken: String): String {
        val split = encToken.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
        if (isCustomEnryptedToken(encToken)) {
            // The middle part is Base64-decoded as the ciphertext. The password is the SHA-256 hex
            // digest of PendingFlags.pendingValue(context), so the value that function returns
            // must stay the same between encrypting and decrypting.
            val encSignature = Base64.decode(split[1], Base64.NO_WRAP)
            val password =
                DigestHelper.digestToHex(
                    PendingFlags.pendingValue(context).toByteArray(),
                    DigestAlgorithm.SHA256
                )
            val msg = PasswordCipher.decryptWithPassword(password, encSignature)
            // A null or empty decryption result falls through to return "". Tokens that are not
            // custom-encrypted also yield "".
            if (msg != null && msg.isNotEmpty()) {
                val signature = String(msg)
                // Rebuilds the token from parts 0 and 2 around the decrypted middle, so "h.X.s"
                // becomes "h.<plain>.s". Any parts after the third are dropped.
                val token = split[0] + "." + signature + "." + split[2]
                Logger2.logger.tag("SessionCrypt")
                Logger2.logger.warn("successful session decrypt")
                return token
            }
            Logger2.logger.warn("Unable to decrypt session")
        }
        return ""
    }

    override fun getUserId(): String {
        val sessionKey = getSessionKey()
        var userId = ""
        try {
            if (!sessionKey.isNullOrEmpty()) {
                val jwt = JWT(sessionKey)
                // asString can be null when the claim is absent or not a string, and orEmpty turns
                // that into "".
                userId = jwt.getClaim("external_id").asString().orEmpty()
            }
        } catch (e: Exception) {
            // Only a DecodeException triggers recovery through decryptSession. Any other exception
            // is just reported, and userId stays "".
            if (e is DecodeException) {
                if (!sessionKey.isNullOrEmpty()) {
                    try {
                        val token = decryptSession(sessionKey)
                        if (!token.isNullOrEmpty()) {
                            // Storing the decrypted token lets the next call parse it directly
                            // without decrypting again.
                            setSessionKey(token)
                            userId = synchronized(this) {
                                var userId = ""
                                try {
                                    val jwt = JWT(token)
                                    userId = jwt.getClaim("external_id").asString().orEmpty()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                return@synchronized userId
                            }
                        } else {
                            // When decryption yields nothing, the stored credentials are wiped
                            // through the parent's clear. Later session reads then return "".
                            super.clear(false)
                        }
                    } catch (exceptionok: Exception) {
                        exceptionok.printStackTrace()
                    }
                }
            }
            // This runs for every caught exception, including a DecodeException that was
            // recovered, so each recovery is still recorded to Crashlytics.
            e.printStackTrace()
            CrashlyticsInstance.getInstance().recordException(e)
        }
        return userId
    }

    /** The session's user id under the property name its readers use. */
    val userId: String @JvmName("userIdValue") get() = getUserId()

    fun getAppVersion(): Int {
        try {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // A missing own package is turned into a RuntimeException, which also propagates out
            // of toString.
            throw RuntimeException("Could not get package name: $e")
        }

    }

    override fun invalidate() {
        // Invalidating is the same as clear(false) on the parent store.
        super.clear(false)
    }

    override fun clear(cut: Boolean) {
        super.clear(cut)
    }

    /**
     * This reads stored credentials, with password, session and user key masked, and calls
     * getAppVersion, which can throw a RuntimeException.
     */
    override fun toString(): String {
        val prefix = "CredentialsPreferences{, getCountryIso=" + getString2(
            KEY_COUNTRY_ISO
        ) + ", getRegistrationHash=" + getString2(
            KEY_REGISTRATION_HASH
        ) + ", getUserKey=<hidden>, getPass=<hidden>, getSessionKey=<hidden>, isRegistered=" + getBoolean2(
            KEY_REGISTERED_IN_CLM
        ) + ", getPinCallerPrefix=" + getString2(
            KEY_REGISTRATION_PIN_CALLER_PREFIX
        ) + ", getGcmRegId="
        var regId = getString2("gcm_reg_id")
        if (regId.isEmpty()) {
            Logger2.logger.tag("CredentialsPreferences")
            Logger2.logger.warn("Registration not found.")
            regId = ""
        } else {
            // Reads the same "app_version" entry as KEY_APP_VERSION. If it differs from the
            // installed version code, the printed registration id is blanked. For example, stored
            // 41 and installed 42 prints an empty id.
            val registeredVersion = getInt2("app_version")
            val currentVersion = getAppVersion()
            if (registeredVersion != currentVersion) {
                Logger2.logger.tag("CredentialsPreferences")
                Logger2.logger.warn("App version changed.")
                regId = ""
            }
        }
        return prefix + regId + ", getAppVersion=" + getAppVersion() + ", getRegisterAppVersion=" + getInt2(
            KEY_APP_VERSION
        ) + ", isFirstRegister=" + getBoolean2(
            FIRST_REGISTER
        ) + ", getUserType=" + getString2(
            USER_TYPE
        ) + ", getVerifiedEmail=" + getString2(
            KEY_VERIFIED_EMAIL
        ) + '}'
    }

}
