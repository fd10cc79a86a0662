/*
 * Opens a secure preference store named "spacial_event_details", using that exact string, and adds
 * no entries.
 */
package com.alsabex.selfcare.data.local.application;

import android.content.Context;

import secure.prefs.SecurePrefsStore;

public final class SpecialEventDetailsPreferences extends SecurePrefsStore {

    public SpecialEventDetailsPreferences(Context context) {
        super(context, "spacial_event_details");
    }
}
