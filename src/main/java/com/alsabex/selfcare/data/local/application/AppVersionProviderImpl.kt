package com.alsabex.selfcare.data.local.application

import android.content.Context
import android.content.pm.PackageManager
import appinfo.DeviceInfoProvider
import category.Category
import featureflags.FeatureFlagDataStore
import featureflags.FeatureFlags

/**
 * Implementation of [DeviceInfoProvider] that reads the app version code
 * from the package manager.
 *
 * @param context Android context for accessing package info.
 */
class AppVersionProviderImpl(
    private val context: Context
) : DeviceInfoProvider {

    /**
     * Lazily created feature flag data store, configured with the [Category]
     * annotation of [FeatureFlags].
     */
    private val featureFlagDataStoreProvider: Lazy<FeatureFlagDataStore> = lazy {
        // The category is read from the Category annotation on FeatureFlags; getAnnotation returns
        // null if that annotation is missing.
        FeatureFlagDataStore(
            context = context,
            category = FeatureFlags::class.java.getAnnotation(Category::class.java)
        )
    }

    /**
     * If the app's own package cannot be found, the checked NameNotFoundException is rethrown as a
     * RuntimeException, so callers never get a fallback version code.
     */
    fun getVersionCode(): Int {
        try {
            return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            throw RuntimeException("Could not get package name: $e")
        }
    }

    override fun getVersionName(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

}
