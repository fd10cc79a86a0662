/*
 * Handles an OttResponse by storing its code and cancelling any running timer, so only one ticks,
 * before starting a countdown from the remaining seconds. It then posts OttLoadingState and the
 * negative button's visibility. For example, a 120 s timeout with 30 s elapsed gives 90 s
 * remaining and 120000 ms in total.
 */
package com.alsabex.selfcare.v2.user.view

import app.credit.OttResponse
import com.alsabex.selfcare.v2.login.OtpCountdownTimer

class OttViewModelHandleAction2(private val viewModel: OttViewModel) : (OttResponse) -> Unit {
   override fun invoke(t: OttResponse) {
      viewModel.otpCode = t.otpCode()
      val timeout = t.timeoutSeconds()
      val remainingTimeInSecond = timeout - t.elapsedSeconds()
      val totalTimeInMillis = timeout * 1000L
      viewModel.countDownTimer?.cancel()
      viewModel.countDownTimer = OtpCountdownTimer(1, totalTimeInMillis, remainingTimeInSecond, viewModel).also {
         it.start()
         }
      viewModel.postSuccess(OttLoadingState)
      viewModel.postSuccess(OttVisibilityState(t.negativeEnabled()))
      }
}
