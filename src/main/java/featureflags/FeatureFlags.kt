/*
 * Declares boolean feature flags as annotated getters in a single category, with values kept in
 * the "basic_prefs" file. The settings screen reflects over these getters and builds one switch
 * per flag. Each annotation supplies the stored key, a title, an optional summary, a default value
 * and a countries value. That countries value is checked against a country code before the flag is
 * shown.
 */
package featureflags

import categories.Category
import com.alsabex.fbrc.annotations.FeatureFlag

/**
 * sharedPrefName selects both the preference file and the key prefix used by FeatureFlagDataStore.
 */
@Category(name = "Feature Flags", sharedPrefName = "basic_prefs")
interface FeatureFlags {

    @get:FeatureFlag(
        key = "consent_enabled",
        title = "User must agree to TnC to be able to use the app",
        defaultVal = false,
        countries = 1
    )
    val consentEnabled: Boolean

    @get:FeatureFlag(
        key = "consent_skip_enabled",
        title = "User can skip TnC without scrolling down to the end",
        defaultVal = true,
        countries = 9
    )
    val consentSkipEnabled: Boolean

    @get:FeatureFlag(
        key = "FEATURE_CLICKSTREAM_V2",
        title = "Clickstream V2 instrumentation enabled",
        summary = "Enable clickstream v2 for instrumentation",
        defaultVal = true,
        countries = 11
    )
    val clickstreamV2Enabled: Boolean

    @get:FeatureFlag(
        key = "FEATURE_CLEVER_TAP",
        title = "Feature clever tap enabled",
        summary = "**Do not enabled for debug**, missing parameter on different configurations",
        defaultVal = true,
        countries = 1
    )
    val clevertapEnabled: Boolean

    @get:FeatureFlag(
        key = "FEATURE_NONCIRCLES",
        title = "Feature non circles enabled",
        defaultVal = true,
        countries = 11
    )
    val nonCirclesEnabled: Boolean

    @get:FeatureFlag(
        key = "login_email",
        title = "Enable login with Email",
        summary = "Login with Email",
        defaultVal = true,
        countries = 9
    )
    val loginEmailEnabled: Boolean

    @get:FeatureFlag(
        key = "logged_user_purchase",
        title = "Logged users purchase enabled",
        summary = "flag for CL to redirect nonTelco users to purchase Page",
        defaultVal = true,
        countries = 9
    )
    val loggedUserPurchaseEnabled: Boolean
}
