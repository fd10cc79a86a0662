/*
 * Maps a failed settings update through apiExceptionHandler cast to ErrorMapper and emits the
 * result as an ErrorStateEvent; unlike the language variant, it logs nothing.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import error.ErrorMapper

internal class SettingsUpdateErrorHandler constructor(private val viewModel: SettingsViewModel) :
  Function1<Throwable, Unit> {

  override fun invoke(error: Throwable) {
    viewModel.subject.onNext(ErrorStateEvent((viewModel.apiExceptionHandler as ErrorMapper).toErrorResponse(error)))
  }
}
