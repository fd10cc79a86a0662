package com.alsabex.selfcare.v2.login

import ui.state.ErrorState

internal class LoginFlowViewModelValidateOtp4(private val viewModel: LoginFlowViewModel):
        Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        viewModel.stateLiveData.setValue(ErrorState(
                androidx.core.view.h1_2.d0(-1, e), false
        ))
        // The loader is hidden too, so a failed validation does not leave it visible.
        viewModel.loadingVisibility.setValue(false)
    }
}
