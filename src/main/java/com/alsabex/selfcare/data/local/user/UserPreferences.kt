/*
 * Keeps the signed-in user's profile values in the secure store named "user" and carries out
 * sign-out. logout wipes local data through clearUserData(false), then restarts the app at the
 * splash screen. clearUserData deletes the app's files, resets analytics, clears each preference
 * store and the notification table, logs a registered user's formatted number to crash reporting,
 * and signs out of Zendesk, push messaging and Firebase installations. Its finally block then
 * clears the file cache, web storage and the Branch session whether or not earlier steps threw.
 */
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
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging
import io.branch.referral.Branch
import logging.Logger2
import org.koin.java.KoinJavaComponent
import secure.prefs.SecurePrefsHelper
import secure.prefs.SecurePrefsStore
import settings.UserSuspensionPreferences
import zendesk.android.Zendesk

class UserPreferences(context: Context) : SecurePrefsStore(context, "user"), UserLocalData {

    /**
     * Defaults to false.
     */
    val gaStatus = SecurePrefsHelper(this, "ga_status", false)

    private val roamingData = SecurePrefsHelper(this, "roaming_info_status", false)

    /**
     * Defaults to true, while the other settings here start at false or 0.
     */
    private val autoboostLimit = BooleanPreferenceSetting(this, "autoboost_limit", "autoboost_limit", true)

    private val checkChatRestrictions =
        IntPreferenceSetting(this, "roaming_cap_notification_amount", "roaming_cap_notification_amount", 0)

    private val amountRoaming = IntPreferenceSetting(this, "roaming_cap_set_amount", "roaming_cap_set_amount", 0)

    /**
     * Joins the two names with one space and drops a blank part: first "A" and last "B" give "A
     * B", first "A" with a blank last gives "A", and both blank give "".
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

    fun logout(activity: FragmentActivity) {
        // Runs first, so the splash screen starts against already-wiped stores.
        clearUserData(false)
        val intent = Intent(activity, SplashAnimationActivity::class.java)
        activity.startActivity(intent)
        activity.setResult(Activity.RESULT_CANCELED)
        // Finishes this activity and those below it in the task, so Back cannot return to
        // signed-in screens.
        activity.finishAffinity()
    }

    fun setRegistrationOtpReceivedOn(value: Long) {
        // In this store's putLong the value comes before the key.
        putLong(value, "registration_otp_received_on")
    }

    override fun toString(): String {
        return "UserPreferences{" +
                ", getAvatarLocalPath=" + getString("avatar_local_path") +
                ", getAvatarExternalId=" + getString("avatar_external_id") +
                ", isNeedSyncAvatar=" + getBoolean("need_sync_avatar") +
                ", isNeedSyncDetails=" + getBoolean("need_sync_details") +
                ", status=" + getPrefs().getLong("user_status_flags", 0L) +
                '}'
    }

    /**
     * isSelfcLogin is passed unchanged to each clear call.
     */
    fun clearUserData(isSelfcLogin: Boolean) {
        context.run {
            try {
                // The bottom-up walk deletes children before their directory, so folders are empty
                // when removed, and filesDir itself stays.
                filesDir.walkBottomUp().forEach { if (it != filesDir) it.delete() }
                val analytics = Firebase.analytics
                analytics.resetAnalyticsData()
                applicationContext.run {
                    CredentialsPreferences(this).clear(isSelfcLogin)
                    MultiLinePreferences(this).clear(isSelfcLogin)
                    // A fresh instance over the same "user" store, so this object's values are
                    // cleared as well.
                    UserPreferences(this).clear(isSelfcLogin)
                    AppsFlyerPreferences(this).clear(isSelfcLogin)
                    SupportDetailsPreferences(this).clear(isSelfcLogin)
                    KoinJavaComponent.get<NotificationDatabase>(NotificationDatabase::class.java, null, null)
                        .notificationDao().deleteAll()
                    NotificationPreferences(this).clear(isSelfcLogin)
                    // Restored to defaults rather than cleared.
                    UserGuidePreferences(this).setDefaults()
                    // Creates the shared instance on demand, so the !! below cannot fail.
                    if (DebugSettingsPreferences.instance == null) {
                        DebugSettingsPreferences.instance = DebugSettingsPreferences(this)
                    }
                    DebugSettingsPreferences.instance!!.clear(isSelfcLogin)
                    SecurityDetailsPreferences(this).clear(isSelfcLogin)
                    UserSuspensionPreferences(this).clear(isSelfcLogin)
                    SpecialEventDetailsPreferences(this).clear(isSelfcLogin)
                    ((this as AmApplication).internalController as AppControllers)
                        .internalController.commonEventSender.clear()
                }
                val credentialsPreferences = CredentialsPreferences(applicationContext.applicationContext)
                val phoneNumberFormatter = KoinJavaComponent.inject<PhoneNumberFormatter>(PhoneNumberFormatter::class.java)
                // Only registered users have their formatted number written to the crash log.
                if (credentialsPreferences.getBoolean("registered")) {
                    val phoneNumber = phoneNumberFormatter.value.getFormattedPhoneNumber()
                    CrashlyticsInstance.getInstance().log(phoneNumber)
                }

                // Sign-out, token deletion and installation deletion are started with empty
                // callbacks, so this method neither waits for nor checks their outcome.
                Zendesk.instance.logoutUser({ }, { })
                FirebaseMessaging.getInstance().deleteToken()
                    .addOnCompleteListener {
                    }
                // Deletes the Firebase installation of the default app.
                val firebaseApp = FirebaseApp.getInstance()
                Preconditions.checkArgument(true, "Null is not a valid value of FirebaseApp.")
                val installations = firebaseApp.get(FirebaseInstallationsApi::class.java) as FirebaseInstallations
                installations.delete().addOnCompleteListener {
                }
            } catch (e: Exception) {
                // Any exception ends the try block early and skips every later step there; it is
                // recorded and logged, not rethrown.
                CrashlyticsInstance.getInstance().recordException(e)
                Logger2.d("Error occurred while clearing FCM tokens.")
            } finally {
                // Runs whether or not the try block threw.
                CacheFileStore.clearDirectory()
                WebStorage.getInstance().deleteAllData()
                deleteBranchSession()
            }
        }
    }

    private fun deleteBranchSession() {
        Branch.getAutoInstance(context, true).logout()
    }

}
