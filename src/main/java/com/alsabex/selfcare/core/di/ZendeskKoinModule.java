/*
 * Exposes one static registry, built at class load through h0_2.X, flag false.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class ZendeskKoinModule {

    public static final FactoryRegistry zendeskModule = h0_2.X(KoinZendeskModuleKt$zendeskModule$1.INSTANCE, false);

}
