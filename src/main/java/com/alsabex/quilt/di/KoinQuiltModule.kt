package com.alsabex.quilt.di

import com.alsabex.quilt.repo.CombinedQuiltRepo
import com.alsabex.quilt.repo.QuiltCache
import com.alsabex.quilt.repo.QuiltNetwork
import org.koin.dsl.module

val quiltModule = module {
    // Factory bindings: every get() builds a fresh instance; none is shared.
    factory { CombinedQuiltRepo(get(),get()) }
    factory { QuiltNetwork(get()) }
    factory { QuiltCache(get()) }
}
