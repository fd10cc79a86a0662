/*
 * Wraps one ClickstreamEnvelope under the JSON key value for serialization.
 */
package app.telemetry

import com.google.gson.annotations.SerializedName

data class InstrumentationRecord(@SerializedName("value") val value: ClickstreamEnvelope? = null)
