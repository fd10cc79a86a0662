package com.alsabex.selfcare.ui.activity

import logging.c_2

// lambda from BaseFragmentActivity.initLocale
internal object LocaleUpdateError : (Throwable) -> Unit {
    /**
     * Only logs the failure; no locale or configuration is changed.
     */
    override fun invoke(error: Throwable) {
        c_2.a.d("Locale update error -> $error")
    }
}
