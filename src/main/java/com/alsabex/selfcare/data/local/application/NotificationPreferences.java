/*
 * Opens a secure preference store named "notification_preference" and defines no entries of its
 * own.
 */
package com.alsabex.selfcare.data.local.application;

import android.content.Context;

import secure.prefs.SecurePrefsStore;

public final class NotificationPreferences extends SecurePrefsStore {

    public NotificationPreferences(Context context) {
        super(context, "notification_preference");
    }

}
