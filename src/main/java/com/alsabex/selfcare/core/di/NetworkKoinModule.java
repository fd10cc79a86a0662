/*
 * Exposes a static registry built once at class load via h0_2.X, flag false.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class NetworkKoinModule {

    public static final FactoryRegistry networkModule = h0_2.X(KoinNetworkModuleKt$networkModule$1.INSTANCE, false);

}
