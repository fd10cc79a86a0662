package app.credit

import com.google.gson.annotations.SerializedName

/** The answer to an OTT generate or resend: the code, its lifetime, the part of it gone, and whether the dialog may be declined. */
class OttResponse(
    @SerializedName("otp_code")
    private val otpCode: String?,
    @SerializedName("timeout_seconds")
    private val timeoutSeconds: Long,
    @SerializedName("elapsed_seconds")
    private val elapsedSeconds: Long,
    @SerializedName("negative_enabled")
    private val negativeEnabled: Boolean
) {
    fun otpCode(): String? = otpCode

    fun timeoutSeconds(): Long = timeoutSeconds

    fun elapsedSeconds(): Long = elapsedSeconds

    fun negativeEnabled(): Boolean = negativeEnabled
}
