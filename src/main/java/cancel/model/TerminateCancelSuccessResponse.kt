/*
 * Gson model for a successful termination cancel, holding its trace and publish ids.
 */
package cancel.model

import com.google.gson.annotations.SerializedName

data class TerminateCancelSuccessResponse(
    @SerializedName("traceId") val traceId: String,
    @SerializedName("publishId") val publishId: String
)
