/*
 * Gson model of the OTP generation response, holding the request id and expiry.
 */
package app.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Class implementation of the Otp generated response
 */
data class OtpGenerate (
        @SerializedName("requestId")
        val requestId: String,

        @SerializedName("expiresIn")
        val expiresIn: Int
) {

    /**
     * Replaces the data-class default with this literal label.
     */
    override fun toString(): String {
        return "OtpGenrate(requestId=$requestId, expiresIn=$expiresIn)"
    }
}
