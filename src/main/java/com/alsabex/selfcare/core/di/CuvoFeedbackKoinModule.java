/*
 * Exposes one static registry that h0_2.X builds at class load, passing a false flag.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class CuvoFeedbackKoinModule {

    public static final FactoryRegistry cuvoFeedbackModule = h0_2.X(KoinCuvoFeedbackModuleKt$cuvoFeedbackModule$1.INSTANCE, false);

}
