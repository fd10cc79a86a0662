package callbacks

import i18nconfig.NotificationItem

/** A listener of the main store's notification results. */
interface NotificationCallback {
    fun onNotification(notificationItem: NotificationItem)
}
