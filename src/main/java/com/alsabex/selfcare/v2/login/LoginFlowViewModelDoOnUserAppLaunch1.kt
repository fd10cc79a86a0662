/*
 * Success handler for the app-launch user fetch: ignores the profile and posts LoginIdleState to
 * the view model.
 */
package com.alsabex.selfcare.v2.login

internal class LoginFlowViewModelDoOnUserAppLaunch1(private val viewModel: LoginFlowViewModel):
        Function1<com.alsabex.modules.login.api.model.user.UserProfile, Unit> {
    override fun invoke(it: com.alsabex.modules.login.api.model.user.UserProfile): Unit =
            viewModel.postSuccess(LoginIdleState)
}
