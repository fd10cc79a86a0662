package com.alsabex.selfcare.ui.profile.viewmodel

internal class UpdateSettingsErrorHandler(private val viewModel: ProfileViewModel) : Function1<Throwable, Unit> {
  override fun invoke(value: Throwable) {
    js.c_2.a.b(value)
    // Handled like a negative or missing code in the result.
    viewModel.profileImageLiveData.setValue(true)
  }
}
