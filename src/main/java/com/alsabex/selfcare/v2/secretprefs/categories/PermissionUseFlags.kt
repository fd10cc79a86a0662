package com.alsabex.selfcare.v2.secretprefs.categories

import categories.Category
import com.alsabex.fbrc.annotations.FeatureFlag

/**
 * How the app asks for the notification permission, stored under the "permission_prefs" preferences
 * file: whether it asks at all (on until turned off), and whether it explains first as after a denial.
 */
@Category(name = "Permissions", sharedPrefName = "permission_prefs")
interface PermissionUseFlags {

    @FeatureFlag(key = "ask_notification_permission", title = "Ask for the notification permission", defaultVal = true)
    fun shouldAsk(): Boolean

    @FeatureFlag(key = "notification_permission_denied", title = "Explain the notification permission before asking")
    fun isDenied(): Boolean
}
