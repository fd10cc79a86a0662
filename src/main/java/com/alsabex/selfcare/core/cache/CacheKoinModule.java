/*
 * Exposes one static registry, built once at class load through h0_2.X with a false flag.
 */
package com.alsabex.selfcare.core.cache;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class CacheKoinModule {

    public static final FactoryRegistry cacheModule = h0_2.X(KoinCacheModuleKt$cacheModule$1.INSTANCE, false);

}
