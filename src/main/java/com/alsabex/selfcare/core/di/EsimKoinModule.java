/*
 * Exposes a static registry built once at class load through h0_2.X, flag false.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class EsimKoinModule {

    public static final FactoryRegistry esimModule = h0_2.X(KoinEsimModuleKt$esimModule$1.INSTANCE, false);

}
