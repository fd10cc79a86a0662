/*
 * Holds one static registry, created at class load by passing its definition's INSTANCE and a
 * false flag to h0_2.X.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class FirebaseInstrumentationKoinModule {

    public static final FactoryRegistry fireBaseInstrumentationHelperModule = h0_2.X(KoinFirebaseInstrumentationHelperKt$fireBaseInstrumentationHelperModule$1.INSTANCE,
            false);

}
