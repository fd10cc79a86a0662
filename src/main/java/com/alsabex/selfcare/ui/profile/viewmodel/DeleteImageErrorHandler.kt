package com.alsabex.selfcare.ui.profile.viewmodel

internal class DeleteImageErrorHandler(private val viewModel: ProfileViewModel) : Function1<Throwable, Unit> {
  override fun invoke(value: Throwable) {
    js.c_2.a.b(value)
    // Failure ends the same way as a non-"1" delete result.
    viewModel.profileImageLiveData.setValue(true)
  }
}
