/*
 * Gson-mapped device description whose defaults are read from android.os.Build each time an
 * instance is created without them.
 */
package app.feedback.model

import android.os.Build
import com.google.gson.annotations.SerializedName

/**
 * OSVersion joins the release string and SDK integer, e.g. release 13 and SDK 33 give "OSName:13
 * SDKv:33"; phone number and device ID default to empty.
 */
data class DeviceDetails(
    @SerializedName("phoneNumber")
    var phoneNumber: String? = "",
    @SerializedName("deviceId")
    var deviceId: String? = "",
    @SerializedName("deviceType")
    var deviceType: String? = "AndroidApp",
    @SerializedName("OSVersion")
    var OSVersion: String? = "OSName:${Build.VERSION.RELEASE} SDKv:${Build.VERSION.SDK_INT}",
    @SerializedName("deviceName")
    var deviceName: String? = Build.MODEL
)
