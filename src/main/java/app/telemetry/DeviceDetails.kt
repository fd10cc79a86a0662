/*
 * Describes the running Android device for telemetry. When no values are passed, it fills the OS
 * version and model from Build and uses a fixed device type.
 */
package app.telemetry

import ai.galtenor.feedbackagent.ui.Helpers
import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * Defaults are evaluated again on each construction. deviceId is the only var, and it starts as
 * null.
 */
data class DeviceDetails(
    @SerializedName("OSVersion") val osVersion: String = "OSName:" + Build.VERSION.RELEASE + " SDKv:" + Build.VERSION.SDK_INT,

    @SerializedName("deviceName")  val deviceName: String = Build.MODEL,

    @SerializedName("deviceId") var deviceId: String? = null,

    @SerializedName("deviceType") val deviceType: String = "AndroidApp"
) {
    /**
     * Text output prints deviceId under the label deviceID.
     */
    override fun toString(): String {
        return Helpers.appendFourStrings(Helpers.newBuilderFiveStrings("DeviceDetails(osVersion=", osVersion, ", deviceName=",
            deviceName, ", deviceID="), deviceId, ", deviceType=", deviceType, ")"
        )
    }
}
