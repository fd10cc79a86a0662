/*
 * Relays notifications to the listeners in MainStore.pendingResults through the store's dispatch.
 */
package app.store;

import bus.BusStore;

import callbacks.NotificationCallback;

import i18nconfig.NotificationItem;

public final class ResultDispatcher implements NotificationCallback {
    /**
     * Typed as BusStore but cast to MainStore at each call, so another store type raises
     * ClassCastException on the first notification.
     */
    public final BusStore store;

    public ResultDispatcher(BusStore busStore) {
        this.store = busStore;
    }

    @Override // callbacks.NotificationCallback
    public final void onNotification(NotificationItem notificationItem) {
        MainStore mainStore = (MainStore) this.store;
        mainStore.dispatch(mainStore.pendingResults, listener -> ((NotificationCallback) listener).onNotification(notificationItem));
    }
}
