package com.alsabex.selfcare.core.di

import app.auth.signin.GoogleSignInHandler
import app.auth.signin.SnsSignInConfig
import app.auth.signin.SnsSignInHandler
import org.koin.dsl.module

val SNSSingInModule = module {
    // Callers must supply SnsSignInConfig as an injection parameter; the graph does not provide
    // it.
    factory<SnsSignInHandler> { (snsSignInConfig: SnsSignInConfig) ->
        GoogleSignInHandler(
            context = get(),
            callback = snsSignInConfig
        )
    }
}
