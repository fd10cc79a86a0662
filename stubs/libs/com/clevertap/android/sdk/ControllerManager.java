// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only. Events, profile pushes and the screen name are kept in memory.
package com.clevertap.android.sdk;

import com.clevertap.android.sdk.inbox.CTInboxController;

public class ControllerManager {
    private CTInboxController inboxController;

    /** The inbox exists once initialised; until then the controller is null. */
    public synchronized void initializeInbox() {
        if (inboxController == null) {
            inboxController = new CTInboxController();
        }
    }

    public synchronized CTInboxController getInboxController() {
        return inboxController;
    }
}
