/*
 * Builds an OtpRequest on call, from either a view model's OTP value or an email, depending on
 * payloadType.
 */
package com.alsabex.selfcare.v2.login

import app.otp.OtpRequest
import java.util.concurrent.Callable

class LoginStateCallable(
    val payload: Any?,
    val payloadType: Int
) : Callable<OtpRequest> {
    override fun call(): OtpRequest {
        // Type 0 needs a LoginFlowViewModel payload, and any other type needs a String?. A
        // mismatched payload throws ClassCastException, and null values become "".
        return when (payloadType) {
            0 -> {
                val viewModel = payload as LoginFlowViewModel
                OtpRequest(
                    requestId = viewModel.otpValue.value ?: ""
                )
            }
            else -> {
                val email = payload as String?
                OtpRequest(email = email ?: "")
            }
        }
    }
}
