/*
 * Exposes the repository registry, built at class load through h0_2.X with false.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class RepositoryKoinModule {

    public static final FactoryRegistry repoModule = h0_2.X(KoinRepositoryModuleKt$repoModule$1.INSTANCE, false);

}
