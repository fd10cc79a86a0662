/*
 * Koin factory that builds a new FirebaseEventTracker from two injected dependencies on every
 * request.
 */
package com.alsabex.selfcare.core.di

import app.analytics3.FirebaseEventTracker
import org.koin.dsl.module

val fireBaseInstrumentationHelperModule = module {
    factory {
        FirebaseEventTracker(get(), get())
    }
}
