// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only.
package com.clevertap.android.sdk.pushnotification;

public interface PushConstants {
    enum PushType { FCM }
}
