/*
 * Forwards a settings options request unchanged to the view model's updateSettingsOptions, so the
 * holder of this callback needs no view model reference.
 */
package com.alsabex.selfcare.ui.profile

import app.settings.SettingsOptionsSetRequest
import com.alsabex.selfcare.ui.profile.viewmodel.ProfileViewModel

internal class IntlProfileFragmentOnViewCreated3(
  private val viewModel: ProfileViewModel,
) : Function1<SettingsOptionsSetRequest, Unit> {
  override fun invoke(it: SettingsOptionsSetRequest) {
    viewModel.updateSettingsOptions(it)
  }
}
