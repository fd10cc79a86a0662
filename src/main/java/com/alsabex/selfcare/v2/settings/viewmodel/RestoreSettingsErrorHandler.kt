/*
 * Logs a failed settings restore and swallows it, so nothing is emitted.
 */
package com.alsabex.selfcare.v2.settings.viewmodel

import logging.Logger as Logger2

internal object RestoreSettingsErrorHandler: Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        Logger2.logger.e(error)
    }
}
