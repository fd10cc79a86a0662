/*
 * Failure handler for OTP validation: shows an ErrorState mapped by mapServiceError with code -1,
 * then hides the loading indicator.
 */
package com.alsabex.selfcare.v2.login

import error.mapServiceError
import ui.state.ErrorState

internal class LoginFlowViewModelValidateOtp4(private val viewModel: LoginFlowViewModel):
        Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.stateLiveData.setValue(ErrorState(
                mapServiceError(-1, e), false
        ))
        viewModel.loadingVisibility.setValue(false)
    }
}
