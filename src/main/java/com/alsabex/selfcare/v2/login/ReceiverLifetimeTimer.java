package com.alsabex.selfcare.v2.login;

import android.os.CountDownTimer;

import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver;

public final class ReceiverLifetimeTimer
  extends CountDownTimer {
  // 0 counts down the login view model, 1 limits the push receiver's lifetime
  public final int kind;
  public final Object target;

  public ReceiverLifetimeTimer(CTFirebaseMessagingReceiver receiver, long millisInFuture) {
    // Ticks arrive every 1000 ms, so for kind 0 each tick accounts for one second.
    super(millisInFuture, 1000L);
    this.kind = 1;
    this.target = receiver;
  }

  /**
   * The constructor overload fixes kind, so the casts in onFinish and onTick always match target.
   */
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
        ((CTFirebaseMessagingReceiver) this.target).a("receiver life time is expired");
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
