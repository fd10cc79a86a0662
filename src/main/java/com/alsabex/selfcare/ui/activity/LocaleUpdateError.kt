/*
 * Handles a failed locale update by logging the error at error level and doing nothing else.
 */
package com.alsabex.selfcare.ui.activity

import logging.Logger

// lambda from BaseFragmentActivity.initLocale
internal object LocaleUpdateError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Logger.error("Locale update error -> $error")
    }
}
