/*
 * Stores the requestId of a resent OTP under "request_id" and its expiresIn under "otp_timer",
 * then returns the same object. A null requestId throws before either value is written.
 */
package com.alsabex.selfcare.repo.network.profile

import app.auth.model.OtpGenerate

internal class ResendOtpHandler(private val repository: ProfileRepository) :
    (OtpGenerate) -> OtpGenerate {

    override fun invoke(result: OtpGenerate): OtpGenerate = result.also {
        with(repository.userPreferences) {
            putString("request_id", result.requestId!!)
            putLong2(result.expiresIn.toLong(), "otp_timer")
        }
    }
}
