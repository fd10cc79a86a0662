/*
 * Wraps ProfileRepository.resendOtp so a stream can map each OtpRequest to the repository's resend
 * observable.
 */
package com.alsabex.selfcare.v2.login

import app.otp.OtpRequest
import com.alsabex.selfcare.repo.network.profile.ProfileRepository
import io.reactivex.Observable

internal class LoginFlowViewModelReSendOtpCl1(
        private val receiver: ProfileRepository
): Function1<OtpRequest, Observable<*>> {
    override fun invoke(p1: OtpRequest) = receiver.resendOtp(p1)
}
