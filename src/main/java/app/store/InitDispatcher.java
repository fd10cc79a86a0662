/*
 * Relays onInit to the listeners in MainStore.items through the store's dispatch.
 */
package app.store;

import callbacks.InitCallback;

public final class InitDispatcher implements InitCallback {
    public final MainStore store;

    public InitDispatcher(MainStore mainStore) {
        this.store = mainStore;
    }

    @Override // callbacks.InitCallback
    public final void onInit() {
        MainStore mainStore = this.store;
        // Each listener is cast to InitCallback when the call is made.
        mainStore.dispatch(mainStore.items, listener -> ((InitCallback) listener).onInit());
    }
}
