package com.alsabex.selfcare.data.local.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.WebStorage
import androidx.fragment.app.FragmentActivity
import app.crashreport.CrashlyticsInstance
import com.alsabex.cache.CacheFileStore
import com.alsabex.selfcare.AmApplication
import com.alsabex.selfcare.AppControllers
import com.alsabex.selfcare.data.local.application.DebugSettingsPreferences
import com.alsabex.selfcare.data.local.application.NotificationPreferences
import com.alsabex.selfcare.data.local.application.SecurityDetailsPreferences
import com.alsabex.selfcare.data.local.application.SpecialEventDetailsPreferences
import com.alsabex.selfcare.data.local.application.SupportDetailsPreferences
import com.alsabex.selfcare.data.local.application.UserGuidePreferences
import com.alsabex.selfcare.data.model.notification.NotificationDatabase
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.a_2
import com.google.firebase.messaging.FirebaseMessaging
import io.branch.referral.c_2
import io.reactivex.internal.util.f_2
import app.ui.animation.k_2
import logging.Logger as Logger2
import dispatcher.h_2
import secure.prefs.SecurePrefsHelper
import secure.prefs.SecurePrefsStore
import settings.ConversionAnalyticsPreferences
import settings.UserSuspensionPreferences
import tj.e_2
import tracking.AnalyticsManager
import zendesk.android.Zendesk

/**
 * Backed by the secure store named "user". The settings below use one string as both preference
 * key and setting key.
 */
class UserPreferences(context: Context) : SecurePrefsStore(context, "user"), UserLocalData {

    private val gaStatus = SecurePrefsHelper(this, "ga_status", false)

    private val roamingData = SecurePrefsHelper(this, "roaming_info_status", false)

    private val autoboostLimit = BooleanPreferenceSetting(this, "autoboost_limit", "autoboost_limit", true)

    private val checkChatRestrictions =
        IntPreferenceSetting(this, "roaming_cap_notification_amount", "roaming_cap_notification_amount", 0)

    private val amountRoaming = IntPreferenceSetting(this, "roaming_cap_set_amount", "roaming_cap_set_amount", 0)

    /**
     * Blank parts are dropped; two present names are joined with one space, and neither gives "".
     */
    fun getFullName(): String {
        val firstName = getString("first_name")
        val lastName = getString("last_name")
        return when {
            firstName.isNotBlank() && lastName.isNotBlank() -> firstName + " " + lastName
            firstName.isNotBlank() -> firstName
            lastName.isNotBlank() -> lastName
            else -> ""
        }
    }

    /**
     * Clears data with isSelfcLogin false, then restarts at the splash screen. finishAffinity
     * closes this activity and those below it with the same affinity.
     */
    fun logout(activity: FragmentActivity) {
        clearUserData(false)
        val intent = Intent(activity, SplashAnimationActivity::class.java)
        activity.startActivity(intent)
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finishAffinity()
    }

    fun setRegistrationOtpReceivedOn(value: Long) {
        putLong(value, "registration_otp_received_on")
    }

    override fun toString(): String {
        return "UserPreferences{" +
                ", getAvatarLocalPath=" + getString("avatar_local_path") +
                ", getAvatarExternalId=" + getString("avatar_external_id") +
                ", isNeedSyncAvatar=" + getBoolean("need_sync_avatar") +
                ", isNeedSyncDetails=" + getBoolean("need_sync_details") +
                ", status=" + preferences.getLong("user_status_flags", 0L) +
                '}'
    }

    /**
     * Steps in try stop at the first failure, but the finally block always clears the file cache,
     * web storage and Branch session.
     */
    fun clearUserData(isSelfcLogin: Boolean) {
        context.run {
            try {
                filesDir.delete()
                val analytics = AnalyticsManager.analytics
                analytics.clearData()
                applicationContext.run {
                    // Each store is cleared with the same isSelfcLogin flag, while user guide
                    // preferences are reset to defaults instead.
                    CredentialsPreferences(this).clear(isSelfcLogin)
                    MultiLinePreferences(this).clear(isSelfcLogin)
                    UserPreferences(this).clear(isSelfcLogin)
                    ConversionAnalyticsPreferences(this).clear(isSelfcLogin)
                    SupportDetailsPreferences(this).clear(isSelfcLogin)
                    (f_2.M(NotificationDatabase::class.java, null, null) as NotificationDatabase)
                        .notificationDao().deleteAll()
                    NotificationPreferences(this).clear(isSelfcLogin)
                    UserGuidePreferences(this).setDefaults()
                    // Creates the shared DebugSettingsPreferences instance if absent, so clear
                    // always has a target.
                    if (DebugSettingsPreferences.instance == null) {
                        DebugSettingsPreferences.instance = DebugSettingsPreferences(this)
                    }
                    DebugSettingsPreferences.instance!!.clear(isSelfcLogin)
                    SecurityDetailsPreferences(this).clear(isSelfcLogin)
                    UserSuspensionPreferences(this).clear(isSelfcLogin)
                    SpecialEventDetailsPreferences(this).clear(isSelfcLogin)
                    ((this as AmApplication).internalController as AppControllers)
                        .eventTransportHub.commonEventSender.reset()
                }
                val credentialsPreferences = CredentialsPreferences(applicationContext.applicationContext)
                val phoneNumberFormatter = f_2.n0(PhoneNumberFormatter::class.java)
                // The formatter is resolved lazily and used only when "registered" is set in a
                // fresh credentials store.
                if (credentialsPreferences.getBoolean("registered")) {
                    val phoneNumber = (phoneNumberFormatter.value as PhoneNumberFormatter).getFormattedPhoneNumber()
                    CrashlyticsInstance.getInstance().log(phoneNumber)
                }

                // Both callbacks are empty, so the logout result is ignored.
                Zendesk.instance.logoutUser({ }, { })
                FirebaseMessaging.d().b()
                    .addOnCompleteListener {
                    }
                // Deletes the Firebase installation of the default app.
                val firebaseApp = h_2.c()
                Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                val installations = firebaseApp.b(e_2::class.java) as a_2
                // Completion is not awaited, so clearUserData returns before this finishes.
                Tasks.call(installations.h, k_2(installations, 9)).addOnCompleteListener {
                }
            } catch (e: Exception) {
                // A failure in any step of try lands here, not only in the token calls.
                CrashlyticsInstance.getInstance().recordException(e)
                Logger2.d("Error occurred while clearing FCM tokens.")
            } finally {
                // Runs whether or not the steps above failed.
                CacheFileStore.clearDirectory()
                WebStorage.getInstance().deleteAllData()
                deleteBranchSession()
            }
        }
    }

    private fun deleteBranchSession() {
        c_2.f(context, true).m()
    }

}
