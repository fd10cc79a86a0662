/*
 * Fans a NotificationItem out as an add or remove call on an AddonCallback, choosing the call from
 * a fixed integer kind so one handler class serves both events.
 */
package app.store;

import bus.BusHandler;

import callbacks.AddonCallback;

import i18nconfig.NotificationItem;

/**
 * Pairs the item with a kind: 0 selects onItemAdded, and every other value selects onItemRemoved.
 */
public final class ActionConsumer implements BusHandler {
    public final int kind;
    public final NotificationItem payload;

    public ActionConsumer(NotificationItem notificationItem, int kind) {
        this.kind = kind;
        this.payload = notificationItem;
    }

    /**
     * Casts obj to AddonCallback, so a listener of another type raises ClassCastException. Both
     * outer branches route the same way, e.g. kind 1 reaches onItemRemoved(payload).
     */
    @Override // bus.BusHandler
    public final void handle(Object obj) {
        NotificationItem notificationItem = this.payload;
        int kind = this.kind;
        switch (kind) {
            case 0:
                AddonCallback addonCallback = (AddonCallback) obj;
                switch (kind) {
                    case 0:
                        addonCallback.onItemAdded(notificationItem);
                        return;
                    default:
                        addonCallback.onItemRemoved(notificationItem);
                        return;
                }
            default:
                AddonCallback addonCallback2 = (AddonCallback) obj;
                switch (kind) {
                    case 0:
                        addonCallback2.onItemAdded(notificationItem);
                        return;
                    default:
                        addonCallback2.onItemRemoved(notificationItem);
                        return;
                }
        }
    }
}
