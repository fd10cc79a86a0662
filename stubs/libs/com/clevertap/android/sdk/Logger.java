// Stand-in for CleverTap's Android SDK (com.clevertap.android:clevertap-android-sdk, not served by the
// registry): the members the app calls only. Events, profile pushes and the screen name are kept in memory.
package com.clevertap.android.sdk;

import android.util.Log;

public final class Logger {
    static final Logger INSTANCE = new Logger();
    private static final String TAG = "CleverTap";

    public static void debug(String message) {
        if (CleverTapAPI.getDebugLevel() >= CleverTapAPI.LogLevel.DEBUG.intValue()) {
            Log.d(TAG, message);
        }
    }

    public static void info(String message) {
        if (CleverTapAPI.getDebugLevel() >= CleverTapAPI.LogLevel.INFO.intValue()) {
            Log.i(TAG, message);
        }
    }

    public static void logAlreadyRegistered() {
        info("Activity Lifecycle Callback already registered");
    }
}
