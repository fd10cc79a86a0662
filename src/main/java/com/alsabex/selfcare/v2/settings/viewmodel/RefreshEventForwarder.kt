/*
 * Pushes each SettingsViewModelEvent it receives onto the view model's subject unchanged.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

internal class RefreshEventForwarder constructor(
  private val viewModel: SettingsViewModel
) : Function1<SettingsViewModelEvent, Unit> {

  override fun invoke(event: SettingsViewModelEvent) {
    viewModel.subject.onNext(event)
  }
}
