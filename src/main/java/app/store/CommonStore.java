/*
 * Store holding one items map, built after a handler lookup for the COMMON type.
 */
package app.store;

import bus.BusHandlers;

import bus.BusStore;

import com.alsabex.selfcare.core.controller.HandlerFactory;

import java.util.HashMap;

public final class CommonStore extends BusStore {

    public HashMap items;

    public CommonStore() {
        BusHandlers.INSTANCE.handlerFor(HandlerFactory.Type.COMMON);
        new HashMap();
        this.items = new HashMap();
    }
}
