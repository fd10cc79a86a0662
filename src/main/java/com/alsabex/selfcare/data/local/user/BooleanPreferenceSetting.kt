/*
 * Boolean setting tied to a preferences store, its keys and default; secure defaults to true.
 */
package com.alsabex.selfcare.data.local.user

class BooleanPreferenceSetting @JvmOverloads constructor(
    val preferences: UserPreferences,
    val mPreferenceKey: String,
    mSettingKey: String,
    val defaultValue: Boolean,
    secure: Boolean = true
)
