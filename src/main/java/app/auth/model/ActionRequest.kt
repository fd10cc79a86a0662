/*
 * Gson request body whose properties are serialized under snake_case names, with every field
 * defaulting to null.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

/**
 * An class would provide parameters for request to perform action (all actions)
 */
data class ActionRequest(

        @SerializedName("isd_code")
        val isdCode: String? = null,

        @SerializedName("phone_no")
        val phoneNo: String? = null,

        @SerializedName("device_id")
        val deviceId: String? = null,

        @SerializedName("email")
        val email: String? = null
) {
        companion object {
                /**
                 * Fills isdCode, phoneNo and deviceId by position and leaves email null.
                 */
                fun create(isdCode: String,
                           phoneNO: String,
                           deviceID: String) : ActionRequest {
                        return ActionRequest(isdCode, phoneNO, deviceID)
                }
        }
}
