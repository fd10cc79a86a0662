/*
 * Top-level Gson body that holds a nullable list of records under the key records.
 */
package app.telemetry

import com.google.gson.annotations.SerializedName

data class InstrumentationPayload(
    @SerializedName("records")
    val records: List<InstrumentationRecord>? = null,
)
