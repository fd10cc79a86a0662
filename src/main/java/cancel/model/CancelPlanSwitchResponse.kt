/*
 * Gson model for a plan-switch cancellation reply, mapping four JSON fields to string properties.
 */
package cancel.model

import com.google.gson.annotations.SerializedName

data class CancelPlanSwitchResponse(
    @SerializedName("publishId")
    val publishId: String,
    
    @SerializedName("scheduleId")
    val scheduleId: String,
    
    @SerializedName("status")
    val status: String,
    
    @SerializedName("traceId")
    val traceId: String
)
