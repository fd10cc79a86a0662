/*
 * Koin module that builds a new ProfileStore from one injected dependency on every request.
 */
package com.alsabex.selfcare.core.cache

import org.koin.dsl.module
import store.ProfileStore

val cacheModule = module {
    factory { ProfileStore(get()) }
}
