/*
 * Store holding one listener map per callback family: items for InitDispatcher, popupItems for
 * PopupActions, pendingResults for ResultDispatcher and resultItems for LongValueAction.
 */
package app.store;

import bus.BusStore;

import java.util.HashMap;

public final class MainStore extends BusStore {

    public HashMap items = new HashMap();

    /**
     * Gets this during field initialization; that is fine because dispatchers read the maps only
     * when called.
     */
    public final InitDispatcher initDispatcher = new InitDispatcher(this);

    public HashMap popupItems = new HashMap();

    public HashMap pendingResults;

    public final ResultDispatcher resultDispatcher;

    public final HashMap resultItems;

    public final PopupActions popupActions;

    public final StoreHolder holder;

    public MainStore() {
        new HashMap();
        // Assigned before resultDispatcher is built.
        this.pendingResults = new HashMap();
        this.resultDispatcher = new ResultDispatcher(this);
        this.resultItems = new HashMap();
        this.popupActions = new PopupActions(this);
        this.holder = new StoreHolder(this);
    }
}
