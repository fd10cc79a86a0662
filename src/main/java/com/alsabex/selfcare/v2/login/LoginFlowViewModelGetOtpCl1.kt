/*
 * Receives an OTP string and hands it straight to the view model's validateOtp.
 */
package com.alsabex.selfcare.v2.login

internal class LoginFlowViewModelGetOtpCl1(private val viewModel: LoginFlowViewModel):
        Function1<String, Unit> {
    override fun invoke(it: String) = viewModel.validateOtp(it)
}
