/*
 * Runs once the profile loads and registers this device for push messages. It gathers the stored
 * user id, the device id and the FCM token into a DeviceMeta. It then returns the observable from
 * the matching device-update call on userService.
 */
package com.alsabex.selfcare.v2.login

import com.alsabex.modules.login.api.model.common.DeviceMeta
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import device.PendingFlags
import io.reactivex.Observable
import logging.Logger

internal class LoginFlowViewModelValidateOtp2(private val viewModel: LoginFlowViewModel):
        Function1<com.alsabex.modules.login.api.model.user.UserProfile, Observable<*>> {
    override fun invoke(p1: com.alsabex.modules.login.api.model.user.UserProfile) =
            with(viewModel.profileRepository) {
                val userId = loginPreferences.getUserId()
                val dataProvider = viewModel.loginDataProvider as NotificationSettings
                val deviceId = PendingFlags.getDeviceId(dataProvider.context)
                val token = try {
                    // Tasks.await blocks until the token task finishes and throws if called on the
                    // main thread, so this step must run on a background scheduler.
                    Tasks.await(FirebaseMessaging.getInstance().token)
                            .also { dataProvider.notificationPreferences.putString("registration_token", it) }
                } catch (e: Exception) {
                    Logger.setTag("LoginDataProviderImpl")
                    Logger.log("fcm error ${e.message}")
                    null
                }
                val meta = DeviceMeta(userId, deviceId, token, "FCM")
                // The V4 call takes only the meta; the other call also takes the device id as a
                // separate argument, read again from PendingFlags.
                if (loginFlags.isDeviceV4Enabled) userService.updateDeviceV4(meta)
                else userService.updateDevice(PendingFlags.getDeviceId(dataProvider.context), meta)
            }
}
