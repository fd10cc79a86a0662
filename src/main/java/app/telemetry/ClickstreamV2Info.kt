/*
 * One clickstream event: an attribute map plus a timestamp that defaults to the epoch milliseconds
 * at construction.
 */
package app.telemetry

import com.google.gson.annotations.SerializedName

data class ClickstreamV2Info
    (
    @SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    @SerializedName("event")
    val event: Map<String, Any?>? = null,
)
