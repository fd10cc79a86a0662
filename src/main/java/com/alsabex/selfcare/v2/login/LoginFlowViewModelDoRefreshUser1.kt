/*
 * Success handler for a user refresh. It tracks a login-view event, records the refresh time in
 * user prefs, then moves state to idle.
 */
package com.alsabex.selfcare.v2.login

import java.time.Instant
import ui.state.IdleState

internal class LoginFlowViewModelDoRefreshUser1(private val viewModel: LoginFlowViewModel,
                                                private val silent: Boolean):
        Function1<com.alsabex.modules.login.api.model.user.UserProfile, Unit> {
    override fun invoke(it: com.alsabex.modules.login.api.model.user.UserProfile) {
        // The finally block makes the time record and state update run even if tracking throws
        // something the inner catch does not handle, such as an Error.
        try {
            try {
                viewModel.instrumentation.trackPickLoginView()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            viewModel.userPrefs.recordRefreshTime(Instant.now().toEpochMilli())
            // Non-silent refreshes go through postSuccess with LoginIdleState; silent ones set
            // stateLiveData directly to IdleState.
            if (!silent) viewModel.postSuccess(LoginIdleState)
            else viewModel.stateLiveData.setValue(IdleState)
        }
    }
}
