// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only. Events, profile pushes and the screen name are kept in memory.
package com.clevertap.android.sdk;

public class CoreState {
    private final ControllerManager controllerManager = new ControllerManager();
    private final CoreMetaData coreMetaData = new CoreMetaData();
    private final CTLockManager lockManager = new CTLockManager();
    private final AnalyticsManager analyticsManager;

    CoreState(CleverTapAPI api) {
        analyticsManager = new AnalyticsManager(api, coreMetaData);
    }

    public ControllerManager getControllerManager() {
        return controllerManager;
    }

    public CoreMetaData getCoreMetaData() {
        return coreMetaData;
    }

    public CTLockManager getLockManager() {
        return lockManager;
    }

    public AnalyticsManager getAnalyticsManager() {
        return analyticsManager;
    }
}
