/*
 * Request body for OTP calls, serialized by Gson; every JSON field is nullable and defaults to
 * null, so callers set only what a given request needs. Auth mode and request type are written
 * through the adapters nested in AuthMode and RequestType.
 */
package app.otp

import com.alsabex.modules.login.api.model.login.AuthMode
import com.alsabex.modules.login.api.model.login.RequestType
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * path has no SerializedName, so Gson uses the property name as its JSON key; it defaults to auth
 * unless a caller overrides it.
 */
data class OtpRequest(
    @SerializedName(value = "activity")
    val activity: String? = null,

    @SerializedName(value = "device_id")
    val deviceId: String? = null,

    @SerializedName(value = "email")
    val email: String? = null,

    @SerializedName(value = "requestId")
    val requestId: String? = null,

    @SerializedName(value = "isd_code")
    val isdCode: String? = null,

    @SerializedName(value = "otp_duration")
    val otpDuration: Int? = null,

    @SerializedName(value = "phone_no")
    val phoneNo: String? = null,

    @SerializedName(value = "channel")
    val channel: String? = null,

    @JsonAdapter(AuthMode.Adapter::class)
    @SerializedName(value = "auth_mode")
    val authMode: AuthMode? = null,

    @JsonAdapter(RequestType.Adapter::class)
    @SerializedName(value = "request_type")
    val requestType: RequestType? = null,

    val path: String = "auth"
) {
    companion object
}
