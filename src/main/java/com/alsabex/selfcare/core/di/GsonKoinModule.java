/*
 * Exposes one static registry built at class load through h0_2.X with a true flag.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class GsonKoinModule {

    public static final FactoryRegistry gsonModule = h0_2.X(KoinGsonModuleKt$gsonModule$1.INSTANCE, true);

}
