/*
 * Success handler for an OTP resend. It publishes the new request id, restarts the countdown from
 * expiresIn, posts DismissEvent, and logs the API time under the pendingOtp label.
 */
package com.alsabex.selfcare.v2.login

import analytics.ApiTimeLogger
import app.auth.model.OtpGenerate
import io.reactivex.schedulers.Timed

internal class LoginFlowViewModelReSendOtpCl2(private val viewModel: LoginFlowViewModel):
        Function1<Timed<OtpGenerate>, Unit> {
    override fun invoke(res: Timed<OtpGenerate>) {
        val data = res.value()
        viewModel.otpValue.setValue(data.requestId)
        // otpTimerSaved is set first because the navigation event and the timer both read it.
        viewModel.otpTimerSaved = data.expiresIn.toLong()
        viewModel.navigationEvent.postValue(viewModel.otpTimerSaved)
        viewModel.startOtpTimer(viewModel.otpTimerSaved)
        viewModel.postSuccess(DismissEvent)
        ApiTimeLogger.logApiTime(
                viewModel.pendingOtp,
                res.time(),
                com.alsabex.selfcare.R.string.otp_api_time
        )
    }
}
