package device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Device identity helpers.
 */
object PendingFlags {
    /** The device's key: its ANDROID_ID, or "" when the platform has none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun deviceKey(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}
