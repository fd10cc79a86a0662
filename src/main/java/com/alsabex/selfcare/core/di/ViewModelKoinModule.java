/*
 * Exposes the view-model registry, built once at class load via h0_2.X with false.
 */
package com.alsabex.selfcare.core.di;

import kotlinx.coroutines.h0_2;

import registry.FactoryRegistry;

public abstract class ViewModelKoinModule {

    public static final FactoryRegistry vmModule = h0_2.X(KoinViewModelModuleKt$vmModule$1.INSTANCE, false);

}
