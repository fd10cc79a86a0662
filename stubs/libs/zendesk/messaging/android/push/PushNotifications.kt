// Stand-in for the Zendesk messaging SDK's push set-up (zendesk.messaging:messaging-android, not served):
// the called members only. The device token and the notification icon are kept for the SDK's pushes.
package zendesk.messaging.android.push

object PushNotifications {
    @Volatile var pushNotificationToken: String? = null
        private set
    @Volatile var notificationSmallIconId: Int = 0
        private set

    @JvmStatic fun updatePushNotificationToken(token: String) {
        pushNotificationToken = token
    }

    @JvmStatic fun setNotificationSmallIconId(iconId: Int) {
        notificationSmallIconId = iconId
    }
}
