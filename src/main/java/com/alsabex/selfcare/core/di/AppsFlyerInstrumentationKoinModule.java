/*
 * Holds one static registry, created at class load by handing its definition's INSTANCE and a
 * false flag to h0_2.X.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class AppsFlyerInstrumentationKoinModule {

    public static final FactoryRegistry appsFlyerInstrumentationHelperModule = h0_2.X(KoinAppsFlyerInstrumentationHelperKt$appsFlyerInstrumentationHelperModule$1.INSTANCE,
            false);

}
