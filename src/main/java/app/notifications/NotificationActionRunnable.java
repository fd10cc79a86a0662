/*
 * Runs one of two reactions to the notification dialog against the controller's current
 * notification. The action number given at construction picks the reaction, and
 * NotificationController keeps one instance for each action.
 */
package app.notifications;

import com.alsabex.api.model.account.NotificationType;

import app.feedback.util.AnalyticsTracker;

import app.network.request.NotificationTypeResolver;

import app.store.RootStore;

import i18nconfig.NotificationItem;

public final class NotificationActionRunnable implements Runnable {
    public final int action;
    public final NotificationController owner;

    public NotificationActionRunnable(NotificationController notificationController, int i) {
        this.action = i;
        this.owner = notificationController;
    }

    @Override
    public final void run() {
        // Action 0 acts only when a notification is current and its type resolves to bonus_data or
        // boost_added, and then calls onItemRemoved. Any other type, or no current notification,
        // does nothing.
        int i = this.action;
        NotificationController notificationController = this.owner;
        switch (i) {
            case 0:
                if (notificationController.currentNotification != null) {
                    NotificationType resolve = NotificationTypeResolver.resolve(notificationController.currentNotification.type);
                    if (resolve == NotificationType.bonus_data || resolve == NotificationType.boost_added) {
                        ((RootStore) notificationController.notificationServices).addonStore.addonActions.onItemRemoved(notificationController.currentNotification);
                        return;
                    }
                    return;
                }
                return;
            // Every other action value calls onItemAdded and logs the tap even when no
            // notification is current. In that case the logged label is empty.
            default:
                ((RootStore) notificationController.notificationServices).addonStore.addonActions.onItemAdded(notificationController.currentNotification);
                NotificationItem notificationItem = notificationController.currentNotification;
                AnalyticsTracker.trackEvent("notificationDialogTapped", "Notification", "Notification Dialog", notificationItem != null ? notificationItem.title : "", 0);
                return;
        }
    }
}
