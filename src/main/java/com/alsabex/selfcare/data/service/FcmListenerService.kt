/*
 * Receives Firebase Cloud Messaging data messages and token refreshes. onMessageReceived copies
 * the data map into a Bundle and lets CleverTap handle its own pushes. For other pushes it tries
 * to read a Zendesk chat message from a message key and otherwise forwards the raw data. Each
 * non-empty message ends up as work enqueued to GcmIntentService under job id 50. onNewToken
 * spreads a refreshed token to CleverTap, local preferences and, when enabled, Zendesk.
 */
package com.alsabex.selfcare.data.service

import com.clevertap.android.sdk.CleverTapAPI
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.app.JobIntentService
import com.alsabex.fbrc.FirebaseHelper
import com.alsabex.fbrc.ZendeskRC
import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.selfcare.R
import com.alsabex.selfcare.data.local.application.NotificationPreferences
import com.alsabex.selfcare.zendesk.model.ZDPushData
import com.clevertap.android.sdk.pushnotification.PushConstants
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import logging.Logger2
import org.json.JSONObject
import org.koin.android.ext.android.inject
import zendesk.messaging.android.push.PushNotifications

class FcmListenerService : FirebaseMessagingService() {

    /**
     * Koin's inject is lazy, so the preferences are resolved only when onNewToken first stores a
     * token.
     */
    private val preferences: NotificationPreferences by inject()

    /**
     * Copies every data entry into extras as strings and marks CleverTap pushes with
     * from_clevertap. The Zendesk path uses the same job id 50, as JobIntentService expects one id
     * per service class.
     */
    fun dispatchToService(message: RemoteMessage, clevertapPush: Boolean) {

        val gcmIntentService = ComponentName(packageName, GcmIntentService::class.java.name)
        JobIntentService.enqueueWork(this, GcmIntentService::class.java, 50,
            Intent().let { intent ->
                intent.component = gcmIntentService
                val extra = Bundle()
                for (entry: Map.Entry<String, String> in message.data.entries) {
                    val value = entry.key
                    extra.putString(value, entry.value)
                }
                if (clevertapPush) {
                    extra.putBoolean("from_clevertap", true)
                }
                intent.putExtras(extra)
                intent
            })
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger2.logger.setTag("FcmListenerService")
        Logger2.logger.debug("onReceive()")
        try {
            // Messages with an empty data map are dropped without any dispatch.
            if (remoteMessage.data.isNotEmpty()) {
                val extra = Bundle()

                for (entry: Map.Entry<String, String> in remoteMessage.data.entries) {
                    val value = entry.key
                    extra.putString(value, entry.value)
                }

                // CleverTap pushes are handled by the SDK's message handler and also forwarded to
                // GcmIntentService with the from_clevertap flag.
                if (CleverTapAPI.parse(extra).isCleverTapPush) {
                    // With no CleverTap instance, the handler step is skipped but the dispatch
                    // below still happens.
                    CleverTapAPI.getInstance(applicationContext, null)?.let {
                        it.pushHandler.messageHandler.handle(extra)
                    }
                    dispatchToService(remoteMessage, true)
                } else {
                    var newMessage: ZDPushData.NewMessage? = null

                    try {
                        val zdMap = remoteMessage.data
                        Log.i("Zendesk-processPushNotification", zdMap.toString())

                        // A Zendesk message is recognised only by a message key whose value is
                        // JSON holding name and text. The receive time becomes its timestamp.
                        if (zdMap.containsKey("message")) {
                            zdMap["message"]?.let {
                                val jsonObject = JSONObject(it)
                                newMessage = ZDPushData.NewMessage(
                                        jsonObject.getString("name"),
                                        jsonObject.getString("text"),
                                        System.currentTimeMillis())
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // newMessage stays null when there is no message key or its JSON failed to
                    // parse (malformed, or missing name or text), so such messages take the
                    // generic dispatch path.
                    if (newMessage == null) {
                        dispatchToService(remoteMessage, false)
                    } else {
                        val gcmIntentService = ComponentName(packageName, GcmIntentService::class.java.name)
                        JobIntentService.enqueueWork(this, GcmIntentService::class.java, 50, Intent().let { intent ->
                            intent.component = gcmIntentService
                            // Only the parsed Zendesk message travels, as extra x-zendesk; the raw
                            // data map is not forwarded on this path.
                            intent.putExtra("x-zendesk", newMessage)
                            intent
                        })
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.logger.setTag("FcmListenerService")
            // Any failure while copying, parsing or enqueuing is logged and swallowed, so the
            // message is not dispatched and the service does not crash.
            Logger2.logger.error("Error parsing FCM message%s", e.message)
        }
    }

    /**
     * Registers the refreshed token with CleverTap when its instance exists and saves it under
     * registration_token. It then hands the token to Zendesk only if remote config enables chat
     * push notifications.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logger2.logger.setTag("FcmListenerService")
        Logger2.logger.debug("onNewToken %s", token)
        ClevertapUtils.cleverTap?.let {
            it.pushHandler.tokenRegistry.register(PushConstants.PushType.FCM, token)
        }
        preferences.putString("registration_token", token)

        try {
            val zendeskChat by lazy {
                FirebaseHelper.create(ZendeskRC::class.java)
            }

            // Comparing with true also treats a null pushNotificationEnable as disabled.
            if (zendeskChat.zenDeskChatPayload.pushNotificationEnable == true) {
                PushNotifications.updatePushNotificationToken(token)
                PushNotifications.setNotificationSmallIconId(R.drawable.ic_app_notification)
            }

        } catch (exception: Exception) {
            // Remote-config or Zendesk failures only print a stack trace. By this point the token
            // is already stored and registered with CleverTap.
            exception.printStackTrace()
        }
    }
}
