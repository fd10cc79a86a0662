package app.store;

import app.credit.BillingSummary;

import app.tasks.TaskRunnable;

import callbacks.PopupCallback;

import com.alsabex.api.model.account.PopupModel;

import java.util.List;

import services.PopupSource;

/**
 * Routes every popup callback to a dispatch on the same popupItems map. Each callback passes its
 * own integer to TaskRunnable, together with the source and the payload.
 */
public final class PopupActions implements PopupCallback {
    public final MainStore store;

    public PopupActions(MainStore mainStore) {
        this.store = mainStore;
    }

    @Override // callbacks.PopupCallback
    public final void onPopupMessage(PopupSource popupSource, String str) {
        MainStore mainStore = this.store;
        mainStore.dispatch(mainStore.popupItems, new TaskRunnable(12, this, popupSource, str));
    }

    @Override // callbacks.PopupCallback
    public final void onPopupList(PopupSource popupSource, List list) {
        MainStore mainStore = this.store;
        mainStore.dispatch(mainStore.popupItems, new TaskRunnable(9, this, popupSource, list));
    }

    @Override // callbacks.PopupCallback
    public final void onPopupModel(PopupSource popupSource, PopupModel popupModel) {
        MainStore mainStore = this.store;
        mainStore.dispatch(mainStore.popupItems, new TaskRunnable(11, this, popupSource, popupModel));
    }

    @Override // callbacks.PopupCallback
    public final void onPopupBilling(PopupSource popupSource, BillingSummary billingSummary) {
        MainStore mainStore = this.store;
        mainStore.dispatch(mainStore.popupItems, new TaskRunnable(10, this, popupSource, billingSummary));
    }
}
