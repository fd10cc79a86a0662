// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only. Events, profile pushes and the screen name are kept in memory.
package com.clevertap.android.sdk.inbox;

public class CTInboxController {
    /** The stand-in inbox receives no messages, so nothing is unread. */
    public int unreadCount() {
        return 0;
    }
}
