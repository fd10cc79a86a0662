package com.alsabex.selfcare.v2.secretprefs.categories

import categories.Category
import com.alsabex.fbrc.annotations.FeatureFlag

/**
 * The network inspector's debug flag, stored under the "chucker_prefs" preferences file.
 */
@Category(name = "Chucker", sharedPrefName = "chucker_prefs")
interface ChuckerFlags {

    @FeatureFlag(key = "chucker_notification", title = "Show the network inspector's notification")
    fun isEnabled(): Boolean
}
