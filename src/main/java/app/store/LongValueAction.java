/*
 * Carries a long value and, when handled against a StoreHolder, dispatches a new action with that
 * same value over the held MainStore's resultItems map.
 */
package app.store;

import bus.BusHandler;

public final class LongValueAction implements BusHandler {
    public final long value;

    public LongValueAction(long value) {
        this.value = value;
    }

    @Override // bus.BusHandler
    public final void handle(Object obj) {
        // obj must be a StoreHolder, otherwise ClassCastException.
        StoreHolder storeHolder = (StoreHolder) obj;
        MainStore mainStore = storeHolder.store;
        mainStore.dispatch(mainStore.resultItems, new LongValueAction(this.value));
    }
}
