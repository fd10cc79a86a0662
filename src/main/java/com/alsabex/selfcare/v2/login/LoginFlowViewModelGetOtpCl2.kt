/*
 * Error handler for OTP retrieval: sets an ErrorState holding the raw throwable, with the flag set
 * to false.
 */
package com.alsabex.selfcare.v2.login

import ui.state.ErrorState

internal class LoginFlowViewModelGetOtpCl2(private val viewModel: LoginFlowViewModel):
        Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) = viewModel.stateLiveData.setValue(ErrorState(it, false))
}
