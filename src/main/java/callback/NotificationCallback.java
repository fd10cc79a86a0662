package callback;

import i18nconfig.NotificationItem;

/**
 * Told when a shown notification item is closed.
 */
public abstract class NotificationCallback {
    public abstract void onClose(NotificationItem notificationItem);
}
