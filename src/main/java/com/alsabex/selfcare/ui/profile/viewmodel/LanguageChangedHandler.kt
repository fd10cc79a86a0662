/*
 * Logs a successful language change and pushes LanguageChangedState into initSubject for whatever
 * observes the view model.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import timber.log.Timber

internal class LanguageChangedHandler(private val viewModel: ProfileViewModel) : Function1<LanguageChangedState, Unit> {
  override fun invoke(value: LanguageChangedState) {
    Timber.d("Language Changed Successfully")
    viewModel.initSubject.onNext(value)
  }
}
