/*
 * Opens the "user_guide" secure store and offers setDefaults, which writes one value each for a
 * counter, a flag and two strings.
 */
package com.alsabex.selfcare.data.local.application;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import secure.prefs.SecurePrefsStore;

public final class UserGuidePreferences extends SecurePrefsStore {

    public UserGuidePreferences(Context value) {
        super(value, "user_guide");
        new MutableLiveData<Object>();
    }

    /**
     * putInt takes the value before the key, while putBoolean and putString take the key first.
     * The two strings are reset by storing null.
     */
    public final void setDefaults() {
        putInt(0, "bill_resend_tip");
        putBoolean("referral_code_edit_available_tip", false);
        putString("plus_phone_error", null);
        putString("plus_phone_web_url", null);
    }
}
