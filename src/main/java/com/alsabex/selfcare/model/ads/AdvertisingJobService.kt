/*
 * Runs as background work that reads the device advertising ID and, when it differs from the last
 * value sent, posts it to the user service as device metadata. The ID is cached only after a
 * successful update. Each run also compares the injected User-Agent with the stored one; a new or
 * changed value clears the cached ID, forcing a resend, and may start FCM token registration.
 * LoginFlags is built in init as a dynamic proxy and picks which device-update call is used.
 */
package com.alsabex.selfcare.model.ads

import account.AccountService
import ad.cache.AdvertisingCache
import android.content.Intent
import androidx.core.app.JobIntentService
import flags.LoginFlags
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.modules.login.api.model.common.DeviceMeta
import com.alsabex.modules.login.api.service.UserService
import com.alsabex.selfcare.data.local.user.CleverTapPreferences
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging
import fcm.FcmTokenListener
import io.reactivex.Observable
import app.feedback.util.AnalyticsTracker
import java.lang.reflect.Proxy
import logging.Logger as Logs
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import pending.PendingFlags
import featureflags.FeatureFlagHandler as CategoryInvocationHandler
import featureflags.FeatureFlagDataStore as CategoryStore
import categories.Category
import secure.prefs.SecurePrefsStore

class AdvertisingJobService : JobIntentService() {

    private val userService: UserService by inject()
    private val accountService: AccountService by inject()
    private val userPreferences: UserPreferences by inject()

    private val flags: LoginFlags

    init {
        // flags are backed by a dynamic proxy over the category's preference store
        val category = LoginFlags::class.java.getAnnotation(Category::class.java)
        // require throws during construction if LoginFlags is not an interface or lacks @Category,
        // so the service cannot be created then.
        require(LoginFlags::class.java.isInterface && category != null) {
            "Class ${LoginFlags::class.java} is not an interface or lacks @Category annotation"
        }
        // A service has no base context yet while init runs, so the class loader and store context
        // come from AnalyticsTracker.
        val proxy = Proxy.newProxyInstance(
            AnalyticsTracker.context.classLoader,
            arrayOf(LoginFlags::class.java),
            CategoryInvocationHandler(
                CategoryStore(AnalyticsTracker.context, category!!),
                LoginFlags::class.java.simpleName
            )
        )
        flags = proxy as LoginFlags
    }

    /**
     * Resolved from Koin eagerly at construction, after init, unlike the lazily injected services
     * above.
     */
    private val userAgent: String = get(named("User-Agent"))

    override fun onHandleWork(intent: Intent) {
        val pref: SecurePrefsStore = CleverTapPreferences(this)
        val advertisingCache: SecurePrefsStore = AdvertisingCache(this)
        // Stays null if the lookup throws; the exception is swallowed and the ID update below is
        // skipped.
        var advertisingId: String? = null
        try {
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
            advertisingId = adInfo.id
        } catch (ignore: Exception) {
        }
        val storedUserAgent = userPreferences.getString("user_agent")

        // True when the stored user agent is empty or differs from the current one ignoring case,
        // so "App/1" against "app/1" gives false.
        val reg_ua = storedUserAgent.length == 0 || !storedUserAgent.equals(
            userAgent,
            ignoreCase = true
        )

        if (reg_ua) {
            // new user agent registered
            userPreferences.putString("user_agent", userAgent)
            // Clearing the cached ID makes the comparison below see a difference, so a non-empty
            // ID is resent after a user-agent change.
            advertisingCache.putString("advertising_id_key", "")
            if (!pref.getBoolean("fcm_token_registered"))
                registerTokenWithCleverTap()
        }

        Logs.logger.debug("Advertising ID onHandleWork")

        // Sends only an obtained ID that differs from the last successfully sent one, avoiding a
        // repeat call on every run.
        if (advertisingId != null && advertisingId != advertisingCache.getString("advertising_id_key")) {
            Logs.logger.debug("Advertising ID task started")
            val success = updatePersonalizadaData(advertisingId)
            if (success) {
                Logs.logger.debug("Successfully updated Advertising ID as $advertisingId")
                // Cached only on success, so a failed update is tried again on the next run.
                advertisingCache.putString("advertising_id_key", advertisingId)
            } else {
                Logs.logger.debug("Failed to update Advertising ID")
            }
        }
    }

    private fun updatePersonalizadaData(advertisingId: String): Boolean {
        // Any exception from either branch becomes false, which leaves the cached ID unchanged.
        return try {
            val deviceMeta = DeviceMeta(advertisementId = advertisingId)
            // On the V4 path success depends only on updateDeviceV4 not throwing; the just(Any())
            // subscription emits one item and completes at once.
            if (flags.isDeviceV4Enabled) {
                userService.updateDeviceV4(deviceMeta)
                Observable.just(Any()).blockingSubscribe()
            } else {
                // blockingSubscribe keeps this background worker thread waiting until the update
                // stream terminates.
                userService
                    .updateDevice(PendingFlags.forContext(accountService.context), deviceMeta)
                    .blockingSubscribe()
            }

            true
        } catch (e: Exception) {
            false
        }
    }

    private fun registerTokenWithCleverTap() {
        ClevertapUtils.cleverTap
        // The token is fetched asynchronously; FcmTokenListener handles the result when the task
        // completes, possibly after onHandleWork has returned.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener(null, 0))
    }

}
