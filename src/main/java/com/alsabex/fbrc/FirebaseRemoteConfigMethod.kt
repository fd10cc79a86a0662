/*
 * Turns one annotated interface getter into a reader that fetches the key's raw string and
 * converts it to the getter's return type. The companion factory snapshots the helper's source,
 * session and Gson at build time. invoke then picks a conversion by return type. Boolean getters
 * marked checkUser are resolved per user from a JSON payload holding an enabled flag, a whitelist
 * and a blacklist. Parse failures in that user check are sent to the crash reporter and read as
 * false.
 */
package com.alsabex.fbrc

import app.crashreport.CrashlyticsInstance as CrashReporter
import com.alsabex.fbrc.annotations.Config
import com.alsabex.fbrc.data.RCPayload
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import session.SessionStore
import logging.Logger2
import java.lang.reflect.Method
import java.lang.reflect.Type
import session.userId

/**
 * returnType is the method's raw class, so generic type parameters are not passed to Gson.
 */
@Instrumented
internal class FirebaseRemoteConfigMethod<T> private constructor(
    private val remoteConfig: RemoteConfig,
    private val loginPreference: SessionStore,
    private val gson: Gson,
    private val config: Config,
    private val returnType: Class<*>
) : RemoteConfigMethod<T> {
    companion object {
        fun <T> create(firebaseHelper: FirebaseHelper, method: Method): FirebaseRemoteConfigMethod<T> {
            val remoteConfig = firebaseHelper.remoteConfig
            val loginPreference = firebaseHelper.loginPreference
            // Both must be set by FirebaseHelper.init first; otherwise building a reader throws
            // IllegalStateException.
            check(remoteConfig != null)
            check(loginPreference != null)
            return FirebaseRemoteConfigMethod(
                remoteConfig,
                loginPreference,
                firebaseHelper.gson,
                method.getAnnotation(Config::class.java)
                    ?: throw IllegalStateException("Method not annotated with Config"),
                method.returnType
            )
        }
    }

    /**
     * Carries the key and raw value, with the original failure as cause, for crash reports.
     */
    class InvalidRawconfig(msg: String, cause: Throwable) : Exception(msg, cause)

    @Suppress("UNCHECKED_CAST", "BlockingMethodInNonBlockingContext")
    override operator fun invoke(args: Array<Any>): T {
        /**
         * The source is queried on every call; no value is cached here.
         */
        val rawConfig = remoteConfig.getString(config.key)
        Logger2.logger.debug("${config.key} -> $rawConfig")
        return when (returnType) {
            String::class.java -> rawConfig
            // With checkUser the value is treated as JSON and resolved per user, and any error
            // gives false. Without it, toBoolean is true only for "true" in any case, so "1" gives
            // false.
            Boolean::class.java, Boolean::class.javaPrimitiveType -> if (config.checkUser) {
                try {
                    checkIfFeatureIsEnabledForUser(rawConfig)
                } catch (e: Exception) {
                    logRcError(config.key, rawConfig, e)
                    false
                }
            } else {
                rawConfig.toBoolean()
            }
            // Malformed numeric text throws NumberFormatException straight to the caller; empty
            // text fails the same way.
            Int::class.java, Int::class.javaPrimitiveType -> rawConfig.toInt()
            Long::class.java, Long::class.javaPrimitiveType -> rawConfig.toLong()
            Float::class.java, Float::class.javaPrimitiveType -> rawConfig.toFloat()
            Double::class.java, Double::class.javaPrimitiveType -> rawConfig.toDouble()
            else -> {
                try {
                    // Any other type is deserialized with Gson; parse errors are rethrown as
                    // UnsupportedOperationException with the original cause.
                    gson.fromJson<Any?>(rawConfig, returnType as Type)
                } catch (e: Exception) {
                    throw UnsupportedOperationException("I don't know how to handle your return type", e)
                }
            }
        } as T
    }

    /**
     * Matching ignores case, so ABC123 in a list matches user abc123.
     */
    private fun containsIgnoreCase(list: List<String>, element: String) =
        list.any { it.equals(element, ignoreCase = true) }

    @Throws(Exception::class)
    private fun checkIfFeatureIsEnabledForUser(rawConfig: String): Boolean {
        val rcPayload: RCPayload? = gson.fromJson(rawConfig, RCPayload::class.java)
        // A session lookup that throws is treated as no user.
        val userId = try { loginPreference.userId } catch (e: Exception) { null }
        // Precedence: with no user, the enabled flag decides. With a user, the whitelist wins over
        // the blacklist, and only users in neither list fall back to enabled. For example,
        // enabled=false with the user whitelisted gives true, and a user in both lists gives true.
        return if (userId.isNullOrBlank()) {
            rcPayload?.enabled ?: false
        } else if (rcPayload == null) {
            false
        } else if (containsIgnoreCase(rcPayload.whitelist, userId)) {
            true
        } else if (containsIgnoreCase(rcPayload.blacklist, userId)) {
            false
        } else {
            rcPayload.enabled
        }
    }

    /**
     * Reported as non-fatal; invoke then returns false to the caller.
     */
    private fun logRcError(key: String, rawConfig: String, t: Throwable) {
        CrashReporter.getInstance().recordException(InvalidRawconfig("Invalid RC payload for ${key}: ${rawConfig}", t))
    }
}
