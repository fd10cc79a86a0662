/*
 * Failure handler for a user refresh: posts the error first, then invalidates the login
 * preferences.
 */
package com.alsabex.selfcare.v2.login

import ui.state.BaseLoadViewModel.Companion.postError

internal class LoginFlowViewModelDoRefreshUser2(private val viewModel: LoginFlowViewModel):
        Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.postError(e)
        viewModel.loginPrefs.invalidate()
    }
}
