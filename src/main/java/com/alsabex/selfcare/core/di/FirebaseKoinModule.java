/*
 * Exposes a static registry, built at class load through h0_2.X with false.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class FirebaseKoinModule {

    public static final FactoryRegistry firebaseModule = h0_2.X(KoinFirebaseModuleKt$firebaseModule$1.INSTANCE, false);

}
