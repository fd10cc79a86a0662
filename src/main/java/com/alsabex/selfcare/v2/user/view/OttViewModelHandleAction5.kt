/*
 * Follows the same steps as OttViewModelHandleAction2 but posts OttSentState, so the dialog also
 * shows its sent toast. It stores the code, cancels any running timer and starts a new one. For
 * example, a timeout of 60 with 0 elapsed gives 60 s remaining and 60000 ms in total.
 */
package com.alsabex.selfcare.v2.user.view

import app.credit.OttResponse
import com.alsabex.selfcare.v2.login.OtpCountdownTimer

class OttViewModelHandleAction5(private val viewModel: OttViewModel) : (OttResponse) -> Unit {
   override fun invoke(t: OttResponse) {
      viewModel.otpCode = t.otpCode()
      val timeout = t.timeoutSeconds()
      val remainingTimeInSecond = timeout - t.elapsedSeconds()
      val totalTimeInMillis = timeout * 1000L
      viewModel.countDownTimer?.cancel()
      viewModel.countDownTimer = OtpCountdownTimer(1, totalTimeInMillis, remainingTimeInSecond, viewModel).also {
         it.start()
         }
      viewModel.postSuccess(OttSentState)
      viewModel.postSuccess(OttVisibilityState(t.negativeEnabled()))
      }
}
