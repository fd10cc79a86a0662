package app.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The "action_cancel_plan_switch" action's data: the body sent to cancel a pending plan switch.
 */
data class CancelPlanSwitchRequest(
    @SerializedName("body") val body: Map<String, Any>?
) : Serializable
