/*
 * Groups mutable references to the in-app stores, each starting as null.
 */
package app.inapp

data class StoreRegistry(
    var inAppStore: InAppStore? = null,
    var impressionStore: ImpressionStore? = null,
    var legacyInAppStore: InAppPrefKey? = null,
    var inAppAssetsStore: CtPreferenceHolder? = null
)
