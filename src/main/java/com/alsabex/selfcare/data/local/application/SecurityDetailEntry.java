/*
 * Describes one security setting tied to a store, a key and a setting key, with two default flags.
 * The four-argument constructor sets the second flag to true. The full constructor's body keeps
 * none of its arguments.
 */
package com.alsabex.selfcare.data.local.application;

public final class SecurityDetailEntry {

    public SecurityDetailEntry(SecurityDetailsPreferences securityDetailsPreference,
                               String key, String settingKey, boolean defaultValue, boolean secondaryDefault) {
    }

    public SecurityDetailEntry(SecurityDetailsPreferences securityDetailsPreference,
                               String key, String settingKey, boolean defaultValue) {
        this(securityDetailsPreference, key, settingKey, defaultValue, true);
    }

}
