/*
 * Success handler for an OTP send. It stores the request id and expiry, posts the expiry to
 * loginResult, starts the countdown, picks the next UI event, and logs the API time.
 */
package com.alsabex.selfcare.v2.login

import analytics.ApiTimeLogger
import app.auth.model.OtpGenerate
import io.reactivex.schedulers.Timed

internal class LoginFlowViewModelSendOtpCl2(private val viewModel: LoginFlowViewModel):
        Function1<Timed<OtpGenerate>, Unit> {
    override fun invoke(res: Timed<OtpGenerate>) {
        val data = res.value()
        viewModel.otpValue.setValue(data.requestId)
        viewModel.otpTimerSaved = data.expiresIn.toLong()
        viewModel.loginResult.postValue(viewModel.otpTimerSaved)
        viewModel.startOtpTimer(viewModel.otpTimerSaved)
        // Only the exact value EmailLogInFragment posts LoginEventBack; any other pendingOtp value
        // dismisses instead.
        if (viewModel.pendingOtp == "EmailLogInFragment") {
            viewModel.postSuccess(LoginEventBack)
        } else {
            viewModel.postSuccess(DismissEvent)
        }
        ApiTimeLogger.logApiTime(
                viewModel.pendingOtp,
                res.time(),
                com.alsabex.selfcare.R.string.otp_api_time
        )
    }
}
