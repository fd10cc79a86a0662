/*
 * Store with a single listener map.
 */
package app.store;

import bus.BusStore;

import java.util.HashMap;

public final class SecondaryStore extends BusStore {

    public HashMap items = new HashMap();
}
