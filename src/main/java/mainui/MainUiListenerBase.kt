package mainui

import callbacks.AddonCallback
import com.alsabex.api.model.account.BoostAddonModel
import com.alsabex.api.model.account.PopupModel
import i18nconfig.NotificationItem

/**
 * Base of the main screen's UI listeners (DashboardUiListener). On the add-on store it hears the in-app
 * notification the user opened (NotificationController reports it as onItemAdded); the store's other events
 * are not its own. [runOnReady] is the work a listener has for the ready screen.
 */
abstract class MainUiListenerBase : AddonCallback {
    open fun onNotificationReceived(notification: NotificationItem) {}

    open fun runOnReady() {}

    override fun onItemAdded(notificationItem: NotificationItem) = onNotificationReceived(notificationItem)

    override fun onPopupShown(popupModel: PopupModel) {}

    override fun onRefresh() {}

    override fun onItemRemoved(notificationItem: NotificationItem) {}

    override fun onBoostChanged(boostAddonModel: BoostAddonModel, flag: Boolean) {}
}
