/*
 * Logs a failed settings update and sets profileImageLiveData to true, as the delete-error path
 * does.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import timber.log.Timber

internal class UpdateSettingsErrorHandler(private val viewModel: ProfileViewModel) : Function1<Throwable, Unit> {
  override fun invoke(value: Throwable) {
    Timber.e(value)
    viewModel.profileImageLiveData.setValue(true)
  }
}
