/*
 * Holds one shared instance that builds the four stores in declaration order at class load.
 */
package app.store;

import app.services.NotificationServices;

public final class RootStore implements NotificationServices {
    public static final RootStore instance = new RootStore();

    public final CommonStore commonStore = new CommonStore();

    public final MainStore mainStore = new MainStore();

    public final SecondaryStore secondaryStore = new SecondaryStore();

    public final AddonStore addonStore = new AddonStore();
}
