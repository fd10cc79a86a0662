package flags

import categories.Category
import com.alsabex.fbrc.annotations.FeatureFlag

/**
 * The log-in flags, stored under the "login_prefs_" key prefix (a @Category interface: the
 * repositories read it through a proxy over its preferences file).
 */
@Category(name = "Login Flags", sharedPrefName = "login_prefs")
interface LoginFlags {

    /** Whether logout goes through the v4 user service. */
    @get:FeatureFlag(key = "login_v4_enabled", title = "Log-in and logout through the v4 user service")
    val isV4Enabled: Boolean

    /** Whether this device is registered through the v4 user service after log-in. */
    @get:FeatureFlag(key = "device_v4_enabled", title = "Register the device through the v4 user service")
    val isDeviceV4Enabled: Boolean
}
