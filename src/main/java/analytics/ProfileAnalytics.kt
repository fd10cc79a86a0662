package analytics

import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.instrumentation.clevertap.Item

/**
 * The profile's analytics: a tap on a profile entry that MainActivity opens itself (the app
 * tutorial, screen 3024), sent as a CleverTap tap on the profile item.
 */
class ProfileAnalytics {
    fun trackViewProfileClick() = ClevertapUtils.trackItemTap(Item.Profile)
}
