/*
 * Error handler for the login-actions request that forwards any throwable to the view model's
 * postError.
 */
package com.alsabex.selfcare.v2.login

import ui.state.BaseLoadViewModel.Companion.postError

internal class LoginFlowViewModelDoLoginAction3(private val viewModel: LoginFlowViewModel): Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) = viewModel.postError(e)
}
