/*
 * Routes popup events from a given source to MainStore listeners. Each method builds a lambda that
 * captures the source and payload, casts the listener to PopupCallback and repeats the call.
 */
package app.store;

import app.credit.BillingSummary;

import callbacks.PopupCallback;

import com.alsabex.api.model.account.PopupModel;

import java.util.List;

import services.PopupSource;

/**
 * Routes every popup callback to a dispatch on the same popupItems map: each listener there gets
 * the same call, with the source and the payload.
 */
public final class PopupActions implements PopupCallback {
    /**
     * The popupItems map is read from this store at every call, not kept.
     */
    public final MainStore store;

    public PopupActions(MainStore mainStore) {
        this.store = mainStore;
    }

    @Override // callbacks.PopupCallback
    public final void onPopupMessage(PopupSource popupSource, String str) {
        MainStore mainStore = this.store;
        // The string is passed on unchanged alongside its source.
        mainStore.dispatch(mainStore.popupItems, listener -> ((PopupCallback) listener).onPopupMessage(popupSource, str));
    }

    @Override // callbacks.PopupCallback
    public final void onPopupList(PopupSource popupSource, List list) {
        MainStore mainStore = this.store;
        // The list is handed on as given; no copy is made here.
        mainStore.dispatch(mainStore.popupItems, listener -> ((PopupCallback) listener).onPopupList(popupSource, list));
    }

    @Override // callbacks.PopupCallback
    public final void onPopupModel(PopupSource popupSource, PopupModel popupModel) {
        MainStore mainStore = this.store;
        mainStore.dispatch(mainStore.popupItems, listener -> ((PopupCallback) listener).onPopupModel(popupSource, popupModel));
    }

    @Override // callbacks.PopupCallback
    public final void onPopupBilling(PopupSource popupSource, BillingSummary billingSummary) {
        MainStore mainStore = this.store;
        // A BillingSummary from the credit package travels on the same path.
        mainStore.dispatch(mainStore.popupItems, listener -> ((PopupCallback) listener).onPopupBilling(popupSource, billingSummary));
    }
}
