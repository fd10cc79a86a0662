/*
 * Top-level Gson payload that bundles the click-stream entries with device, user and app details
 * and the unit labels that go with them.
 */
package app.feedback.model

import com.alsabex.instrumentation.service.model.ClickStreamInfo
import com.google.gson.annotations.SerializedName

data class InstrumentationData @JvmOverloads constructor(
    @SerializedName("clickStreamInfo")
    var clickStreamInfo: MutableList<ClickStreamInfo>? = null,
    @SerializedName("deviceDetails")
    var deviceDetails: DeviceDetails? = null,
    @SerializedName("userDetails")
    var userDetails: UserDetails? = null,
    @SerializedName("appDetails")
    var appDetails: AppDetails? = null,
    @SerializedName("messageDigest")
    var messageDigest: String? = "md",
    @SerializedName("messageId")
    var messageId: String? = "msgid",
    @SerializedName("organizationUnit")
    var organizationUnit: String? = "ExampleOrg",
    @SerializedName("businessUnit")
    var businessUnit: String? = null,
    @SerializedName("functionalUnit")
    var functionalUnit: String? = null,
    @SerializedName("reportingUnit")
    var reportingUnit: String? = "Metabase"
)
