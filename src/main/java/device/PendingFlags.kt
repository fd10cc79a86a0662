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

    /** The device id the backend keys devices by: the device key. */
    @JvmStatic
    fun getDeviceId(context: Context): String = deviceKey(context)

    @JvmStatic
    fun forContext(context: Context): String = getDeviceId(context)

    /** The per-device value a custom-encrypted session is keyed by. */
    @JvmStatic
    fun pendingValue(context: Context): String = deviceKey(context)

    /** The request id of the launch's server-text request: the app's version name. */
    @JvmStatic
    fun getAction(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
