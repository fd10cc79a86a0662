package app.store;

import app.services.NotificationServices;

/**
 * Holds the process-wide store graph. The four store fields are built once, in declaration order,
 * when the class initializes.
 */
public final class RootStore implements NotificationServices {
    public static final AcceptJsonInterceptor stateFactory = new AcceptJsonInterceptor(null);
    public static final RootStore instance = new RootStore();

    public final CommonStore commons = new CommonStore();

    public final MainStore main = new MainStore();

    public final SecondaryStore secondary = new SecondaryStore();

    public final AddonStore addon = new AddonStore();
}
