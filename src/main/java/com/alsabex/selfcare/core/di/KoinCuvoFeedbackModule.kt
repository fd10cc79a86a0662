/*
 * Koin factory that builds a new AppConfigHolder on each request, with appConfig resolved from the
 * container.
 */
package com.alsabex.selfcare.core.di

import app.config2.AppConfigHolder
import org.koin.dsl.module

val cuvoFeedbackModule = module {
    factory {
        AppConfigHolder(appConfig = get())
    }
}
