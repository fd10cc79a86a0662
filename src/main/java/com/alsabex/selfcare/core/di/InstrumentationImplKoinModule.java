/*
 * Holds a static registry that h0_2.X creates at class load from its definition and false.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class InstrumentationImplKoinModule {

    public static final FactoryRegistry instrumentationImplModule = h0_2.X(KoinInstrumentationImplModuleKt$instrumentationImplModule$1.INSTANCE, false);

}
