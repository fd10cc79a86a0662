/*
 * Success handler for the login-actions request. It stores the timed token list as pendingActions,
 * rebuilds pendingEvents with one Auth token per action, and logs the API time.
 */
package com.alsabex.selfcare.v2.login

import analytics.ApiTimeLogger
import com.alsabex.modules.login.api.model.login.Token
import device.PendingFlags
import io.reactivex.schedulers.Timed

internal class LoginFlowViewModelDoLoginAction2(private val viewModel: LoginFlowViewModel): Function1<Timed<List<Token>>, Unit> {
    override fun invoke(res: Timed<kotlin.collections.List<com.alsabex.modules.login.api.model.login.Token>>) {
        val it = (res.value())
        viewModel.pendingActions = it
        // Clearing before the refill keeps events from building up across calls.
        viewModel.pendingEvents.clear()
        // This throws after pendingActions is set and pendingEvents is cleared, so those stay
        // changed and no time is logged.
        if (it.isEmpty()) throw Exception("Empty Login Actions")
        var i = 0
        var l = it.size
        // For example, three actions yield three identical Auth tokens, each carrying the device
        // id.
        while (i < l) {
            viewModel.pendingEvents.add(Token.Auth(
                    "EMPTY",
                    null,
                    PendingFlags.getDeviceId((viewModel.loginDataProvider as NotificationSettings).context)
            ))
            i++
        }
        ApiTimeLogger.logApiTime(
                viewModel.pendingOtp,
                res.time(),
                com.alsabex.selfcare.R.string.reg_api_time
        )
    }
}
