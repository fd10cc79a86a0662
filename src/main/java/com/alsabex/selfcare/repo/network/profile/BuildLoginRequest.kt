/*
 * Builds a LoginRequest from an OTP code. It uses the request id passed to the constructor when
 * that id is neither null nor empty. Otherwise it reads the "request_id" preference, which is
 * where SendOtpHandler and ResendOtpHandler store it.
 */
package com.alsabex.selfcare.repo.network.profile

import com.alsabex.modules.login.api.model.login.LoginRequest

internal class BuildLoginRequest(private val repository: ProfileRepository, private val existingReqId: String?) :
    (String) -> LoginRequest {

    override fun invoke(otp: String): LoginRequest {
        val req = if (!existingReqId.isNullOrEmpty()) existingReqId
            else repository.userPreferences.getString2("request_id")

        return LoginRequest(requestId = req, otpCode = otp)
    }
}
