/*
 * Pushes each profile state it receives into the view model's initSubject, as EmitLocalQuiltState
 * does.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

internal class EmitProfileState(private val viewModel: ProfileViewModel) : Function1<ProfileUiState, Unit> {
  override fun invoke(value: ProfileUiState) {
    viewModel.initSubject.onNext(value)
  }
}
