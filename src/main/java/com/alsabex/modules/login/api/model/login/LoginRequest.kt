/*
 * Holds the login request body for Gson, mapping each property to its JSON key through
 * @SerializedName. Every field is a nullable var that defaults to null, so callers set only the
 * fields a given login path needs, with mobile, email and social credentials held as nested Token
 * types.
 */
package com.alsabex.modules.login.api.model.login

import com.alsabex.modules.login.api.model.common.DeviceMeta
import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("isd_code")
    var isdCode: String? = null,

    @SerializedName("phone_no")
    var phoneNo: String? = null,

    @SerializedName("override")
    var isOverride: Boolean? = null,

    @SerializedName("mobile_auth")
    var mobileAuth: Token.Auth? = null,

    @SerializedName("email_auth")
    var emailAuth: Token.Auth? = null,

    @SerializedName("device")
    var deviceMeta: DeviceMeta? = null,

    @SerializedName("social_auth")
    var socialAuth: Token.SocialAuth? = null,

    @SerializedName("requestId")
    var requestId: String? = null,

    @SerializedName("otpCode")
    var otpCode: String? = null,
) {
    /**
     * An empty companion object lets extension members be declared on LoginRequest.Companion.
     */
    companion object
}
