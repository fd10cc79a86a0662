/*
 * Failure handler for an OTP send that singles out one server error. An error goes to postError
 * unless it is an HTTP error whose JSON body has a failure object with ERROR_OTP_STILL_PENDING and
 * errorId 422019. For that case the code keeps the OTP that is still pending: it works out how
 * much countdown is left, then posts LoginEventBack, as the email success path does.
 */
package com.alsabex.selfcare.v2.login

import ui.state.BaseLoadViewModel.Companion.postError
import java.time.Instant
import logging.Logger
import org.json.JSONObject
import retrofit2.HttpException

internal class LoginFlowViewModelSendOtpCl3(private val viewModel: LoginFlowViewModel):
        Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Logger.error(e)
        if (e !is HttpException) return viewModel.postError(e)
        val resp = e.response() ?: return viewModel.postError(e)
        val error = resp.errorBody() ?: return viewModel.postError(e)
        // runCatching swallows unparsable bodies, so non-JSON, like a missing failure object, ends
        // in postError.
        val failure = runCatching { JSONObject(
                error.string()
        ) }.getOrNull()?.optJSONObject("failure") ?: return viewModel.postError(e)
        if (failure.optString("errorCode") != "ERROR_OTP_STILL_PENDING" || failure.optInt("errorId") != 422019) return viewModel.postError(e)
        // An OTP is still pending: restore the countdown from the saved timer state
        if (viewModel.userPrefs.getBooleanOrDefault("otp_back_pressed_cleared", false)) {
            val backPressTime = viewModel.userPrefs.getLong("otp_back_pressed_time", System.currentTimeMillis())
            val timerLeft = viewModel.userPrefs.getLong("otp_timer_left", 60)
            val timerMax = viewModel.userPrefs.getLong("otp_timer", 60)
            // This gives whole seconds since back was pressed. For example, back at 100000 ms and
            // now 130000 ms gives a diff of 30; with timerLeft 45 and timerMax 60, newTimer is 15.
            val diff = Math.abs(Instant.now().toEpochMilli() - backPressTime) / 1000
            var newTimer = 0L
            if (diff < timerMax) {
                newTimer = timerLeft - diff
            }
            // A remainder of zero or less, or a diff at or past timerMax, restarts the countdown
            // at the full timerMax. For example, timerLeft 20 and diff 30 gives -10, so the timer
            // becomes 60.
            viewModel.otpTimerMax = if (newTimer > 0) newTimer else timerMax
            viewModel.startOtpTimer(viewModel.otpTimerMax)
        } else {
            // Without the flag, no timer is started; the max is only copied from otpTimerLeft.
            viewModel.otpTimerMax = viewModel.otpTimerLeft
        }
        // Posts otpTimerLeft, not the otpTimerMax computed above.
        viewModel.loginResult.postValue(viewModel.otpTimerLeft)
        viewModel.postSuccess(LoginEventBack)
    }
}
