/*
 * Answers Android version questions, such as whether the device runs S or later, counting S
 * previews on R builds by their codename.
 */
package app.compat2

import android.os.Build
import android.os.ext.SdkExtensions
import java.util.Locale

object VersionCompat {
    @JvmField
    val baseLevel: Int = 0

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            SdkExtensions.getExtensionVersion(30)
            SdkExtensions.getExtensionVersion(31)
            SdkExtensions.getExtensionVersion(33)
            SdkExtensions.getExtensionVersion(1000000)
        }
    }

    @JvmStatic
    val isAtLeastAndroidS: Boolean
        get() {
            val modern = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
            if (modern) {
                return true
            }

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return false
            }

            return isCodenameAtLeast("S", Build.VERSION.CODENAME)
        }

    @JvmStatic
    fun isCodenameAtLeast(codename: String, buildCodename: String): Boolean {
        if ("REL" == buildCodename) {
            return false
        }

        // Known codenames compare by number, all others alphabetically
        val cappedVersion = if ("BAKLAVA" == buildCodename.uppercase(Locale.ROOT)) {
            0
        } else {
            null
        }

        val baseVersion = if ("BAKLAVA" == codename.uppercase(Locale.ROOT)) {
            0
        } else {
            null
        }

        return if (cappedVersion != null && baseVersion != null) {
            cappedVersion >= baseVersion
        } else if (cappedVersion != null) {
            true
        } else if (baseVersion != null) {
            false
        } else {
            buildCodename.uppercase(Locale.ROOT) >= codename.uppercase(Locale.ROOT)
        }
    }
}
