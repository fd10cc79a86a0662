/*
 * Store whose items map holds the listeners reached through its addonActions.
 */
package app.store;

import bus.BusStore;

import java.util.HashMap;

public final class AddonStore extends BusStore {

    /**
     * Not final, and AddonActions reads it at each dispatch.
     */
    public HashMap items;

    public final AddonActions addonActions;

    public AddonStore() {
        this.items = new HashMap();
        this.addonActions = new AddonActions(this);
    }
}
