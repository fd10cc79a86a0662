package com.alsabex.selfcare.ui.profile.viewmodel

internal class LanguageChangedHandler(private val viewModel: ProfileViewModel) : Function1<LanguageChangedState, Unit> {
  override fun invoke(value: LanguageChangedState) {
    js.c_2.a.a("Language Changed Successfully")
    // Logged first, then pushed onto initSubject like the profile states.
    viewModel.initSubject.onNext(value)
  }
}
