/*
 * Opens the "debug_setting" secure preference store, passing true as its third argument. It then
 * registers two boolean preferences, "override_paas" and "local_paas", both defaulting to false.
 * The preference objects are not kept; only the store reference passed to them links them.
 */
package com.alsabex.selfcare.data.local.application;

import android.content.Context;

import secure.prefs.BooleanPreference;
import secure.prefs.SecurePrefsStore;

public final class DebugSettingsPreferences extends SecurePrefsStore {

    public static DebugSettingsPreferences instance;

    public DebugSettingsPreferences(Context context) {
        super(context, "debug_setting", true);

        new BooleanPreference(this, "override_paas", false);
        new BooleanPreference(this, "local_paas", false);
    }
}
