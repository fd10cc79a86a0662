/*
 * Groups device, user and app details with a list of clickstream events into one Gson-serialized
 * envelope. InstrumentationRecord wraps it, and InstrumentationPayload carries a list of those
 * records.
 */
package app.telemetry

import com.google.gson.annotations.SerializedName

data class ClickstreamEnvelope(
    @SerializedName("deviceDetails") val deviceDetails: DeviceDetails? = null,
    @SerializedName("userDetails") val userDetails: UserDetails? = null,
    @SerializedName("appDetails") val appDetails: AppDetails? = null,
    @SerializedName("clickStreamInfo") val clickStreamInfo: List<ClickstreamV2Info>? = null)
{
    /**
     * Prints as Value(...) and labels clickStreamInfo as clickstreamV2Info. String concatenation
     * renders any null field as null.
     */
    override fun toString(): String {
        return "Value(" +
                "deviceDetails=" + deviceDetails + ", " +
                "userDetails=" + userDetails + ", " +
                "appDetails=" + appDetails + ", " +
                "clickstreamV2Info=" + clickStreamInfo +
                ")"
    }
}
