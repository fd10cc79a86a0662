/*
 * Holds a static registry built at class load by h0_2.X from its definition with a true flag.
 */
package com.alsabex.selfcare.core.di.controller;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class AppControllerKoinModule {

    public final static FactoryRegistry appControllerModule = h0_2.X(KoinAppControllerModuleKt$appControllerModule$1.INSTANCE, true);

}
