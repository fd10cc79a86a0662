/*
 * Registers three quilt repositories as Koin factories, so each lookup builds a new instance
 * through get().
 */
package com.alsabex.quilt.di

import com.alsabex.quilt.repo.CacheQuiltRepo
import com.alsabex.quilt.repo.NetworkQuiltRepo
import com.alsabex.quilt.repo.QuiltV2Repo
import org.koin.dsl.module

val quiltModule = module {
    factory { QuiltV2Repo(get(),get()) }
    factory { NetworkQuiltRepo(get()) }
    factory { CacheQuiltRepo(get()) }
}
