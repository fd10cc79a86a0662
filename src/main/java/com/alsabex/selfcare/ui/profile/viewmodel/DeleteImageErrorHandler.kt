/*
 * Handles a failed avatar delete by logging the error and setting profileImageLiveData to true.
 */
package com.alsabex.selfcare.ui.profile.viewmodel

import timber.log.Timber

internal class DeleteImageErrorHandler(private val viewModel: ProfileViewModel) : Function1<Throwable, Unit> {
  override fun invoke(value: Throwable) {
    Timber.e(value)
    viewModel.profileImageLiveData.setValue(true)
  }
}
