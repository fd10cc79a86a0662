package app.store;

import bus.BusStore;

import callbacks.NotificationCallback;

import i18nconfig.NotificationItem;

import app.clevertap2.DispatchAction;

public final class ResultDispatcher implements NotificationCallback {
    public final BusStore store;

    public ResultDispatcher(BusStore busStore) {
        this.store = busStore;
    }

    @Override // callbacks.NotificationCallback
    public final void onNotification(NotificationItem notificationItem) {
        // This cast assumes the bus store is a MainStore. Any other BusStore subclass throws
        // ClassCastException here.
        MainStore mainStore = (MainStore) this.store;
        mainStore.dispatch(mainStore.pendingResults, new DispatchAction(this, notificationItem, 25));
    }
}
