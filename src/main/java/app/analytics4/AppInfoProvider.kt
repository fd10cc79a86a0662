/*
 * Exposes fixed app metadata and a device identifier through AppInfo, looking up the installed
 * app's label once when the object is built.
 */
package app.analytics4

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import provider.AppInfo

import device.PendingFlags

class AppInfoProvider(private val context: Context) : AppInfo {
    override val sourceId: String = "MobApp_Disc_V1"

    // Label of the installed app, or "(unknown)" when the package cannot be resolved
    override val appName: String = run {
        val packageManager = context.packageManager
        var applicationInfo: ApplicationInfo? = null
        try {
            // Flag 0 asks for no extra package details. A NameNotFoundException leaves
            // applicationInfo null, which picks the fallback label below.
            applicationInfo =
                packageManager.getApplicationInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
        }
        (if (applicationInfo != null) packageManager.getApplicationLabel(
            applicationInfo
        ) else "(unknown)") as String
    }

    override val appVersion: String = "rel_prod_att_v1.0.37"

    override val eventName: String = "launch"

    override val deviceIdentifier: String
        get() = PendingFlags.getDeviceId(context)
}
