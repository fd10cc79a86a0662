/*
 * Koin factory that builds a new EventTracker from two injected dependencies each time one is
 * requested.
 */
package com.alsabex.selfcare.core.di

import app.analytics3.EventTracker
import org.koin.dsl.module

val appsFlyerInstrumentationHelperModule = module {
    factory {
        EventTracker(get(), get())
    }
}
