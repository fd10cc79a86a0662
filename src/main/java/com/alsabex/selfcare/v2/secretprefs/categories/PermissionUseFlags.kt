package com.alsabex.selfcare.v2.secretprefs.categories

import categories.Category
import com.alsabex.fbrc.annotations.FeatureFlag

/**
 * Whether the app asks for its runtime permissions (the notification permission), stored under the
 * "permission_prefs" preferences file; on until turned off.
 */
@Category(name = "Permissions", sharedPrefName = "permission_prefs")
interface PermissionUseFlags {

    @FeatureFlag(key = "ask_notification_permission", title = "Ask for the notification permission", defaultVal = true)
    fun shouldAsk(): Boolean
}
