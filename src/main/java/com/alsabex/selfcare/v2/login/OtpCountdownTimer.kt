/*
 * Counts down totalMillis in one-second ticks and handles each tick according to kind. Kind 0
 * writes the remaining mm:ss into an OTPDialogFragment's timer text and reveals its resend button
 * near the end. Other kinds post remaining time and warning state to an OttViewModel. target must
 * match kind, or the cast throws ClassCastException.
 */
package com.alsabex.selfcare.v2.login

import android.os.CountDownTimer
import android.view.View
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.v2.user.view.OttTimeRemaining
import com.alsabex.selfcare.v2.user.view.OttViewModel
import com.alsabex.selfcare.v2.user.view.OttVisibilityState
import com.alsabex.selfcare.v2.user.view.OttWarningState
import java.util.concurrent.TimeUnit

class OtpCountdownTimer(
    val kind: Int,
    val totalMillis: Long,
    val warningThresholdSeconds: Long,
    val target: Any?
) : CountDownTimer(totalMillis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                val fragment = target as OTPDialogFragment
                // Ticks that arrive after the fragment has left its activity return before binding
                // is touched.
                if (fragment.getActivity() == null || !fragment.isAdded()) return

                // Example: 59,500 ms left gives 60,500 / 1000 = 60, so 1 minute 0 seconds and
                // 01:00. % 3600 keeps the value under an hour.
                val seconds = (millisUntilFinished + 1000) / 1000 % 3600
                val minutes = seconds / 60
                val remainingSeconds = seconds % 60
                fragment.binding!!.timerText.setText(
                    getLocalizedString("popup_ott_expire_text") + " " +
                        String.format("%1\$02d:%2\$02d", minutes, remainingSeconds)
                )

                // With a threshold of 30, the button appears on the tick showing 00:30, and
                // nothing here hides it again.
                if (seconds <= warningThresholdSeconds) {
                    fragment.binding!!.resendButton.visibility = View.VISIBLE
                }
            }
            else -> {
                // Example: 125,400 ms left gives 125 seconds and 2 whole minutes, so
                // remainingSeconds = 125 - 120 = 5 and 2:05 is posted.
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                val remainingSeconds = seconds - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)

                val viewModel = target as OttViewModel
                // Example for the warning: with totalMillis 300,000 and 180,000 left, 120 seconds
                // have passed, so a threshold of 120 posts true.
                viewModel.postSuccess(OttTimeRemaining(minutes, remainingSeconds))
                // Kind 1's callers pass the code's remaining seconds: it has expired once that much of the
                // countdown has gone. The Cancel button is left as the code's answer set it.
                viewModel.postSuccess(OttWarningState(TimeUnit.MILLISECONDS.toSeconds(totalMillis - millisUntilFinished) >= warningThresholdSeconds))
            }
        }
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                // At the end, kind 0 shows resend, cancels the fragment's resendTimer if one is
                // set, flags resendPending, and hides the timer with INVISIBLE, which keeps its
                // layout space.
                val fragment = target as OTPDialogFragment
                fragment.binding!!.resendButton.visibility = View.VISIBLE
                fragment.resendTimer?.cancel()
                fragment.resendPending = true
                fragment.binding!!.timerText.visibility = View.INVISIBLE
            }
            else -> {
                // Other kinds post warning and visibility as true, so the view model's last states
                // from this timer are both set.
                val viewModel = target as OttViewModel
                viewModel.postSuccess(OttWarningState(true))
                viewModel.postSuccess(OttVisibilityState(true))
            }
        }
    }
}
