/*
 * Callback that makes the profile view model fetch the profile again each time it is invoked.
 */
package com.alsabex.selfcare.ui.profile

import com.alsabex.selfcare.ui.profile.viewmodel.ProfileViewModel

internal class IntlProfileFragmentOnViewCreated4(
  private val viewModel: ProfileViewModel,
) : Function0<Unit> {
  override fun invoke() {
    viewModel.fetchProfile()
  }
}
