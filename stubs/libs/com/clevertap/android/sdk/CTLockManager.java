// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only. Events, profile pushes and the screen name are kept in memory.
package com.clevertap.android.sdk;

public class CTLockManager {
    private final Object inboxLock = new Object();

    public Object getInboxLock() {
        return inboxLock;
    }
}
