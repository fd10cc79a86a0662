/*
 * Ignores the returned string and refetches the profile after an image update.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

internal class UpdateProfileImageSuccess(private val viewModel: ProfileViewModel) : Function1<String, Unit> {
  override fun invoke(p1: String) {
    viewModel.fetchProfile()
  }
}
