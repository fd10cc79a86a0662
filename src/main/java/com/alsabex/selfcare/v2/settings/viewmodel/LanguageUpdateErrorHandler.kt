/*
 * Handles a failed language update by logging the throwable with a fixed message, mapping it
 * through the view model's apiExceptionHandler cast to ErrorMapper, and emitting the result as an
 * ErrorStateEvent.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import error.ErrorMapper
import logging.Logger as Logger2

internal class LanguageUpdateErrorHandler constructor(
    private val viewModel: SettingsViewModel
): Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        Logger2.logger.log("No se puede cargar el art\u00edculo", error)
        viewModel.subject.onNext(ErrorStateEvent((viewModel.apiExceptionHandler as ErrorMapper).toErrorResponse(error)))
    }
}
