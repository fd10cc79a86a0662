/*
 * Holds a static registry that h0_2.X builds at class load from its definition and a false flag.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class RollingLoggerKoinModule {

    public static final FactoryRegistry koinRollingLoggerModule = h0_2.X(KoinRollingLoggerModuleKt$koinRollingLoggerModule$1.INSTANCE, false);

}
