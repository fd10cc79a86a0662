/*
 * Turns a Zendesk chat push into a system notification. Its companion also holds shared lateinit
 * references to support data, user data, the chat provider and a ZendeskHelper.
 * showChatNotification builds a big-text notification from the push title and message, opens
 * LaunchActivity when tapped, and makes sure the channel exists. It posts the notification only
 * when the POST_NOTIFICATIONS permission is granted. Reading any lateinit field before it is
 * assigned throws UninitializedPropertyAccessException.
 */
package com.alsabex.selfcare.zendesk

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.alsabex.selfcare.zendesk.model.ZDPushData
import android.content.Context
import com.alsabex.selfcare.R
import chatdata.ChatDataProvider
import chatdata.SupportData
import chatdata.UserData

internal abstract class ZendeskNotifier {
    companion object {
        private const val CHANNEL_ID = "ZDNotifChannelID"

        @JvmStatic
        fun showChatNotification(context: Context, pushData: ZDPushData) {
            var title: String? = pushData.title
            val text = pushData.message
            val notificationManager = NotificationManagerCompat.from(context)

            // The target activity is named by a string, so renaming that class breaks the tap
            // action with no compile error.
            val notificationIntent = Intent("action_live_chat_notification")
                .setComponent(ComponentName(context.packageName, "com.alsabex.selfcare.v2.splash.LaunchActivity"))

            val notificationBuilder = NotificationCompat.Builder(context,
                CHANNEL_ID)
            notificationBuilder.setSmallIcon(R.drawable.ic_app_notification)
            notificationBuilder.setColor(ContextCompat.getColor(context, R.color.circlesPrimary))
            val notificationStyle = NotificationCompat.BigTextStyle()
            // A null message becomes an empty body.
            notificationStyle.bigText(text.orEmpty())
            notificationBuilder.setStyle(notificationStyle)
            // A null title falls back to the app name.
            notificationBuilder.setContentTitle(title ?: context.getString(R.string.app_name))
            // From Android 12 a PendingIntent must state whether it is mutable, and FLAG_MUTABLE
            // exists only from then.
            val flags = if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.S))
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else
                PendingIntent.FLAG_UPDATE_CURRENT
            // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses and updates one
            // PendingIntent.
            val pendingIntent = PendingIntent.getActivity(context, 0, notificationIntent, flags)
            notificationBuilder.setContentIntent(pendingIntent)
            notificationBuilder.setAutoCancel(true)
            val name = context.getString(R.string.zendesk_chat_notification_channel)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance)
            // Creating a channel whose id already exists does not create a second one, so calling
            // this each time is harmless.
            notificationManager.createNotificationChannel(channel)
            notificationBuilder.setChannelId(CHANNEL_ID)

            // Without the permission nothing is posted and no error is raised.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED) {
                // The fixed tag and id make each new chat notification replace the previous one
                // instead of stacking.
                notificationManager.notify("ZDNotificationTag", 54832428, notificationBuilder.build())
            }
        }

        /**
         * Shared state for other code to read. Each field must be assigned before its first read.
         */
        internal lateinit var supportData: SupportData

        internal lateinit var userData: UserData

        internal lateinit var chatDataProvider: ChatDataProvider

        internal lateinit var zendeskHelper: ZendeskHelper
    }
}
