/*
 * Resend failure handler: logs the error and sets an ErrorState built by mapServiceError with code
 * -1 and the flag set to true.
 */
package com.alsabex.selfcare.v2.login

import error.mapServiceError
import logging.Logger
import ui.state.ErrorState

internal class LoginFlowViewModelReSendOtpCl3(private val viewModel: LoginFlowViewModel):
        Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Logger.error(e)
        viewModel.stateLiveData.setValue(
                ErrorState(mapServiceError(-1, e), true)
        )
    }
}
