/*
 * Pushes each state it receives into the view model's initSubject; FetchDataErrorFallback uses it
 * for the local profile.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

internal class EmitLocalQuiltState(private val viewModel: ProfileViewModel) : Function1<ProfileUiState, Unit> {
  override fun invoke(value: ProfileUiState) {
    viewModel.initSubject.onNext(value)
  }
}
