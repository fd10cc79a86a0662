/*
 * Forwards each AddonCallback event to the store's dispatch over its items map. The add and remove
 * events are wrapped in ActionConsumer with kind 0 or 1, and the other events use lambdas that
 * capture their arguments and call the same method on each listener.
 */
package app.store;

import callbacks.AddonCallback;

import com.alsabex.api.model.account.BoostAddonModel;
import com.alsabex.api.model.account.PopupModel;

import i18nconfig.NotificationItem;

public final class AddonActions implements AddonCallback {
    /**
     * Read on every call, so replacing store.items affects later dispatches.
     */
    public final AddonStore store;

    public AddonActions(AddonStore addonStore) {
        this.store = addonStore;
    }

    @Override // callbacks.AddonCallback
    public final void onItemAdded(NotificationItem notificationItem) {
        AddonStore addonStore = this.store;
        // Kind 0 makes ActionConsumer call onItemAdded.
        addonStore.dispatch(addonStore.items, new ActionConsumer(notificationItem, 0));
    }

    @Override // callbacks.AddonCallback
    public final void onPopupShown(PopupModel popupModel) {
        AddonStore addonStore = this.store;
        addonStore.dispatch(addonStore.items, listener -> ((AddonCallback) listener).onPopupShown(popupModel));
    }

    @Override // callbacks.AddonCallback
    public final void onRefresh() {
        AddonStore addonStore = this.store;
        addonStore.dispatch(addonStore.items, listener -> ((AddonCallback) listener).onRefresh());
    }

    @Override // callbacks.AddonCallback
    public final void onItemRemoved(NotificationItem notificationItem) {
        AddonStore addonStore = this.store;
        // Kind 1 makes ActionConsumer call onItemRemoved.
        addonStore.dispatch(addonStore.items, new ActionConsumer(notificationItem, 1));
    }

    @Override // callbacks.AddonCallback
    public final void onBoostChanged(BoostAddonModel boostAddonModel, boolean flag) {
        AddonStore addonStore = this.store;
        addonStore.dispatch(addonStore.items, listener -> ((AddonCallback) listener).onBoostChanged(boostAddonModel, flag));
    }
}
