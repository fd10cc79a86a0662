/*
 * Returns the "otpCode" entry of the map, and throws NullPointerException when the key is missing,
 * which makes a surrounding stream fail.
 */
package com.alsabex.selfcare.repo.network.profile

internal object ExtractOtpCode : (Map<String, String>) -> String {
    override fun invoke(result: Map<String, String>): String = result["otpCode"] ?: throw NullPointerException("OTP not found!")
}
