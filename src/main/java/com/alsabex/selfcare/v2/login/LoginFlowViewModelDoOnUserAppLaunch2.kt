/*
 * Failure handler for the app-launch user fetch: logs the error, then posts the same
 * LoginIdleState as the success path.
 */
package com.alsabex.selfcare.v2.login

import logging.Logger

internal class LoginFlowViewModelDoOnUserAppLaunch2(private val viewModel: LoginFlowViewModel):
        Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Logger.error(e)
        viewModel.postSuccess(LoginIdleState)
    }
}
