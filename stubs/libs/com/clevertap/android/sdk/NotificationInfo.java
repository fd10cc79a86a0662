// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only.
package com.clevertap.android.sdk;

/** What a push's data says about its sender. */
public class NotificationInfo {
    public final boolean isCleverTapPush;

    NotificationInfo(boolean isCleverTapPush) {
        this.isCleverTapPush = isCleverTapPush;
    }
}
