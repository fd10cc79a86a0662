/*
 * Drives the OTP countdown on a LoginFlowViewModel. The timer ticks every 1000 ms and writes
 * directly into the view model's otpTimerLeft field.
 */
package com.alsabex.selfcare.v2.login;

import android.os.CountDownTimer;


public final class ReceiverLifetimeTimer
  extends CountDownTimer {
  // 0 counts down the login view model
  public final int kind;
  public final Object target;

  public ReceiverLifetimeTimer(LoginFlowViewModel viewModel, long millisInFuture) {
    super(millisInFuture, 1000L);
    this.kind = 0;
    this.target = viewModel;
  }

  @Override
  public final void onFinish() {
    switch (this.kind) {
      case 0:
        ((LoginFlowViewModel) this.target).otpTimerLeft = 0L;
        return;
      default:
        return;
    }
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    switch (this.kind) {
      case 0:
        ((LoginFlowViewModel) this.target).otpTimerLeft -= 1L;
        return;
      default:
        return;
    }
  }
}
