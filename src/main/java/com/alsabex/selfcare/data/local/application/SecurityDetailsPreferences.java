/*
 * Opens the "security_details" secure store and creates eight entries against it. Each entry pairs
 * a key with a setting key and has a false first default.
 */
package com.alsabex.selfcare.data.local.application;

import android.content.Context;

import secure.prefs.SecurePrefsStore;

public final class SecurityDetailsPreferences extends SecurePrefsStore {

    public SecurityDetailsPreferences(Context context) {
        super(context, "security_details");

        // The first three entries share the setting key "security_verification_type"; each of the
        // other five has its own.
        new SecurityDetailEntry(this, "date_of_birth", "security_verification_type", false);
        new SecurityDetailEntry(this, "passcode", "security_verification_type", false);
        // This is the only entry built with the five-argument constructor, so its second default
        // is false instead of the true the others get.
        new SecurityDetailEntry(this, "touch_id", "security_verification_type", false, false);
        new SecurityDetailEntry(this, "email_update", "security_email_update_enabled", false);
        new SecurityDetailEntry(this, "address_update", "security_address_update_enabled", false);
        new SecurityDetailEntry(this, "credit_card", "security_credit_card_enabled", false);
        new SecurityDetailEntry(this, "boost_purchase", "security_boost_enabled", false);
        new SecurityDetailEntry(this, "plan_update", "security_plan_enabled", false);
    }
}
