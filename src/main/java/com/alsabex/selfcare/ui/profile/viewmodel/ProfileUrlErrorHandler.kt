package com.alsabex.selfcare.ui.profile.viewmodel

import app.rx.p_2

internal class ProfileUrlErrorHandler : Function1<Throwable, Unit> {
  override fun invoke(value: Throwable) {
    // Errors are only printed; nothing is forwarded to the view model.
    value.printStackTrace()
    p_2.just(false)
  }
}
