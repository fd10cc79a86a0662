/*
 * Success handler for the consent request: stores the response's enabled flag under the
 * user_analytic_enabled key in privacy preferences.
 */
package com.alsabex.selfcare.v2.login

internal class LoginFlowViewModelGetAnalyticsPref1(private val viewModel: LoginFlowViewModel):
        Function1<com.alsabex.modules.login.api.model.user.ConsentManagementResp, Unit> {
    override fun invoke(it: com.alsabex.modules.login.api.model.user.ConsentManagementResp) =
            viewModel.privacyPreferences.putBoolean("user_analytic_enabled", it.enabled)
}
