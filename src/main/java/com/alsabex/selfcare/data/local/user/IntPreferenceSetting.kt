/*
 * Integer setting tied to a preferences store, its keys and default.
 */
package com.alsabex.selfcare.data.local.user

class IntPreferenceSetting(
    preferences: UserPreferences,
    mPreferenceKey: String,
    mSettingKey: String,
    defaultValue: Int
)
