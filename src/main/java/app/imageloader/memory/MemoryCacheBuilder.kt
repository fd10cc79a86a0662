/*
 * Builds a two-level memory cache from a share of the app's heap limit. The share is set once at
 * construction: 0.2, or 0.15 on a low-RAM device. build makes a weak cache and turns the share
 * into a byte budget. It then picks a sized strong cache that wraps the weak one, or an empty
 * strong cache when the budget is zero, and returns both inside a CombinedCache.
 */
package app.imageloader.memory

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo

import p0.b_2

class MemoryCacheBuilder(val context: Context) {

    val maxSizePercent: Double

    init {
        // Use a smaller share of memory on low-RAM devices.
        var percent = 0.2
        // Any exception here, including the one the !! throws when getSystemService returns null,
        // leaves the share at 0.2.
        try {
            val activityManager = b_2.getSystemService(context, ActivityManager::class.java)!!
            if (activityManager.isLowRamDevice) {
                percent = 0.15
            }
        } catch (e: Exception) {
        }
        maxSizePercent = percent
    }

    val strongReferencesEnabled = true
    val weakReferencesEnabled = true

    fun build(): CombinedCache {
        // Build the weak reference value cache.
        val weakValueCache: WeakCache = if (weakReferencesEnabled) {
            TrackingWeakCache()
        } else {
            EmptyWeakCache()
        }

        // Calculate the size of the memory cache.
        val maxSize = when {
            strongReferencesEnabled && maxSizePercent > 0.0 -> {
                // Falls back to 256 MB when the memory class can't be read.
                var memoryClass = 256
                try {
                    val activityManager = b_2.getSystemService(context, ActivityManager::class.java)!!
                    // Large-heap apps use largeMemoryClass. Either value is in megabytes, so 0.2
                    // of 256 gives 0.2 × 268,435,456 = 53,687,091 bytes after truncation.
                    memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                        activityManager.largeMemoryClass
                    } else {
                        activityManager.memoryClass
                    }
                } catch (e: Exception) {
                }
                (maxSizePercent * memoryClass * 1024.0 * 1024.0).toInt()
            }
            else -> 0
        }

        // Build the strong cache.
        val strongValueCache: StrongCache = when {
            strongReferencesEnabled && maxSize > 0 -> SizedStrongCache(maxSize, weakValueCache)
            else -> EmptyStrongCache(weakValueCache)
        }

        return CombinedCache(strongValueCache, weakValueCache)
    }
}
