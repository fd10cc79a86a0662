/*
 * Exposes a static registry built at class load through h0_2.X with a true flag.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class ContextKoinModule {

    public static final FactoryRegistry contextModule = h0_2.X(KoinContextModuleKt$contextModule$1.INSTANCE, true);

}
